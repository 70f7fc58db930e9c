/*
 * Serializable record of one payment account; names, number, check flag and QR code stay mutable,
 * ids stay fixed.
 */
package com.fenlara.goweb3.home.mvp.model

import java.io.Serializable

data class TradingWay(
    var accountName: String,
    var bankName: String,
    val type: Int,
    val userId: Int,
    var accountNo: String,
    val userAccountId: Int,
    var isCheck: Boolean = false,
    var qrCode: String? = null
) : Serializable
