/*
 * Holds one payment method's account details as a mutable value; being Serializable, instances can
 * go through Java serialization, such as Android Bundle extras.
 */
package com.fenlara.goweb3.quickly.entity

import java.io.Serializable

/**
 * Only hasPayment has no default, so every construction must pass it; the string fields are
 * nullable, so readers must handle null as well as the defaults.
 */
data class QuickTradePaymentWaysEntity(var hasPayment: Boolean, // 是否开通支付方式
                                       var type: Int = 0,             //类型
                                       var id: Int= 0,
                                       var accountName: String? = "",
                                       var accountNo: String? = "",
                                       var bankName: String? = "",
                                       var qrCode: String? = "",
                          //是否选中
                          var isCheck: Boolean = false


) : Serializable
