/*
 * Bundles account id, type, name, number and bank name; only qrCode is mutable and optional.
 */
package com.fenlara.goweb3.home.mvp.model

data class EditBindWayBody(
    val userAccountId: Int,
    val type: Int,
    val accountName: String,
    val accountNo: String,
    val bankName: String,
    var qrCode: String? = null
)
