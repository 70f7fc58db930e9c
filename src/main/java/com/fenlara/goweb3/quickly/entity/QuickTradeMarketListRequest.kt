/*
 * Query values for one page of market listings; type and payType may be null.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradeMarketListRequest(
    var type:Int?,
    var pageNo:Int,
    var payType:String? = null)
