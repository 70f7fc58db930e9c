/*
 * Java-serializable; pageNo defaults to 1, but num must be passed explicitly.
 */
package com.fenlara.goweb3.home.mvp.model

import java.io.Serializable

data class TradingInfoC2CRequest(
    var pageNo: Int = 1,
    var payType: String? = null,
    var nickName: String? = null,
    var num: Int
) : Serializable
