/*
 * Bundles the red packet send fields; only tid is optional and defaults to null.
 */
package com.fenlara.goweb3.mine.entity

data class SendRedPacketBody(val payPassword: String,val totalAmount: Int,val totalCount: Int,val type: Int,
                             val blessing: String, val tid:String? = null)
