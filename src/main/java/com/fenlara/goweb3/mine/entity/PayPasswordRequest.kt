/*
 * Request carrying a new payPassword; oldPayPassword is nullable and may be null.
 */
package com.fenlara.goweb3.mine.entity

data class PayPasswordRequest(
    val payPassword: String,
    val oldPayPassword: String?//原支付密码
)
