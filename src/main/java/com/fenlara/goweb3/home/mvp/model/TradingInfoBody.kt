/*
 * All fields default, so TradingInfoBody() gives pageNo 1 and null elsewhere.
 */
package com.fenlara.goweb3.home.mvp.model

data class TradingInfoBody(
    var pageNo: Int = 1,
    val type: String? = null,
    var payType: String? = null,
    var nickName: String? = null,
    var num: Int? = null,
    var isPrivate: Int? = null
)
