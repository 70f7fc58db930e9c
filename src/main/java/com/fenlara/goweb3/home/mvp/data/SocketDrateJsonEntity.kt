/*
 * Wraps one read-only list of WsCoinDetailData under the property DRATE, fixed once constructed.
 */
package com.fenlara.goweb3.home.mvp.data

data class SocketDrateJsonEntity(val DRATE: List<WsCoinDetailData>)
