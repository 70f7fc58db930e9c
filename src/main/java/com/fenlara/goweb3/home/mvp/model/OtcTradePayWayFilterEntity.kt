/*
 * Holds one filter option with nullable type and optional drawable; only isCheck is mutable.
 */
package com.fenlara.goweb3.home.mvp.model

import android.graphics.drawable.Drawable

data class OtcTradePayWayFilterEntity(
    val isAll: Boolean,
    val type: Int?,
    val wayName: String,
    val background: Drawable? = null,
    var isCheck: Boolean
)
