/*
 * Bundles an order number, note, images string and phone number as one value.
 */
package com.fenlara.goweb3.home.mvp.model

data class AppealOrderBody(
        val orderNo: String,
        val note: String,
        val imgs: String,
        val phoneNo: String
)
