/*
 * Pairs a page number with an integer type; both are var, so they can be changed after
 * construction.
 */
package com.fenlara.goweb3.club.mvp.data

data class HomeWalletExchangeReq(var pageNo: Int, var type: Int)
