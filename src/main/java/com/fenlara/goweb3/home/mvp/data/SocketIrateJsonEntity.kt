/*
 * Wraps one read-only list of WsCoinDetailData under the property IRATE, fixed once constructed.
 */
package com.fenlara.goweb3.home.mvp.data

data class SocketIrateJsonEntity(val IRATE: List<WsCoinDetailData>)
