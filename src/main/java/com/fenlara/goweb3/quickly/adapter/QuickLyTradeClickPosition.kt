/*
 * Bundles a parent position, a child position and the clicked view, with both positions defaulting
 * to 0.
 */
package com.fenlara.goweb3.quickly.adapter

import android.view.View

data class QuickLyTradeClickPosition(
        val fatherPos: Int = 0,
        val childPos: Int = 0,
        val view: View
)
