/*
 * Same account fields as the edit payload, except that type takes the place of id.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradePaymentInsertRequest(
    var type: Int,
    var accountName: String,
    var accountNo: String,
    var bankName: String?,
    var qrCode: String?
)
