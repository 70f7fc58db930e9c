package com.fenlara.goweb3.home.mvp.data

import java.io.Serializable

/**
 * 出售支付方式
 */

data class SellPayWay(val payWay: String, var name: String, var number: String, var isCheck: Boolean = false):Serializable
