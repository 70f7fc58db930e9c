/*
 * Leaves a gap of dividerHeight pixels after each item of a list except the last, and paints it
 * with one Paint. getItemOffsets reserves the gap and onDraw fills exactly that gap, so both must
 * apply the same skip rule and the same orientation test. Any orientation other than
 * LinearLayoutManager.VERTICAL is treated as horizontal.
 */
package com.zennolin.mcas.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of dividerHeight pixels in dividerColor after every item of a list but the last, below each
 * item of a vertical list and right of each item of a horizontal one.
 */
class RecycleViewDivide(
    private val orientation: Int = LinearLayoutManager.VERTICAL,
    private val dividerHeight: Int = 1,
    dividerColor: Int = Color.parseColor("#1A000000")
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get a gap and 4 does not. With no adapter, count is 0 and
        // count - 1 is -1, so no view gets a gap. A view being removed has NO_POSITION and gets
        // none either.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.set(0, 0, dividerHeight, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            // The cast requires children laid out by a RecyclerView layout manager; the margin is
            // added so the bar starts just past the item's margin, where getItemOffsets left the
            // gap.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The bar spans the parent's width inside its padding.
                val top = child.bottom + params.bottomMargin
                c.drawRect(
                    parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + dividerHeight).toFloat(), paint
                )
            } else {
                val left = child.right + params.rightMargin
                c.drawRect(
                    left.toFloat(), parent.paddingTop.toFloat(),
                    (left + dividerHeight).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }
}
