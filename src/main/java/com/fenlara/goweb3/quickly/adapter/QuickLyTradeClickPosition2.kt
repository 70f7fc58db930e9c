/*
 * Same shape as QuickLyTradeClickPosition: parent and child positions defaulting to 0, plus the
 * view.
 */
package com.fenlara.goweb3.quickly.adapter

import android.view.View

data class QuickLyTradeClickPosition2(
    val fatherPos: Int = 0,
    val childPos: Int = 0,
    val view: View
)
