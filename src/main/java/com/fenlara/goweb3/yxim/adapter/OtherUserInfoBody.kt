/*
 * Data class wrapping a single string field, cond, as a request body.
 */
package com.fenlara.goweb3.yxim.adapter

data class OtherUserInfoBody(
    val cond: String
)
