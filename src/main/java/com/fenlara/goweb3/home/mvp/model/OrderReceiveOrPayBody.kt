/*
 * Bundles an order number; payPassword defaults to empty, proofImgs to null.
 */
package com.fenlara.goweb3.home.mvp.model

data class OrderReceiveOrPayBody(
    val orderNo: String,
    val payPassword: String? = "",
    val proofImgs: String? = null
)
