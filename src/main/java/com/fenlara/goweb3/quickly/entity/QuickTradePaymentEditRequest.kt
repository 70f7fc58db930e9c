/*
 * Payment account fields keyed by id, where bankName and qrCode may be null.
 */
package com.fenlara.goweb3.quickly.entity

data class QuickTradePaymentEditRequest(
    var id: Int,
    var accountName: String,
    var accountNo: String,
    var bankName: String?,
    var qrCode: String?
)
