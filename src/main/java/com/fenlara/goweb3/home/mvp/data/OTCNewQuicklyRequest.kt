/*
 * Pairs a payType string with an integer num. Both fields are read-only.
 */
package com.fenlara.goweb3.home.mvp.data

data class OTCNewQuicklyRequest(
    val payType: String,
    val num: Int
)
