/*
 * Wraps one read-only list of WsCoinDetailData under the property HOT, fixed once constructed.
 */
package com.fenlara.goweb3.home.mvp.data

data class SocketHotJsonEntity(val HOT: List<WsCoinDetailData>)
