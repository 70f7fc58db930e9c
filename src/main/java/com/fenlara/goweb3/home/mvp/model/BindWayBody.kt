/*
 * Holds type, account name, number and bank name; qrCode is optional, null by default.
 */
package com.fenlara.goweb3.home.mvp.model

data class BindWayBody(
        val type: Int,
        val accountName: String,
        val accountNo: String,
        val bankName: String,
        var qrCode: String? = null
)
