/*
 * Holds an order number and integer score; the note defaults to null.
 */
package com.fenlara.goweb3.home.mvp.model

data class CommentOrderRequest(
    val orderNo: String,
    val score: Int,
    val note: String? = null
)
