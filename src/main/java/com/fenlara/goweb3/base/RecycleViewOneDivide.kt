/*
 * Adds spacing and painted dividers between RecyclerView items. Orientation 0 leaves a gap to the
 * right of each item, and any other value leaves gaps below items, with extra space above position
 * 0. getItemOffsets reserves each gap, and onDraw then fills a strip for each attached child with
 * the optional drawable and then a rectangle in divideColor, which defaults to fully transparent.
 * Strips are drawn only for orientation 1 or 0.
 */
package com.fenlara.goweb3.base

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.common.util.sys.ScreenUtil

/**
 * divideHeight is in pixels, and the default is 10dp converted by ScreenUtil.
 */
open class RecycleViewOneDivide(orientation: Int = 1,
                                needCanvas: Boolean = true,
                                drawableId: Drawable? = null,
                                divideHeight: Int = ScreenUtil.dip2px(10f),
                                divideColor: Int = Color.parseColor("#00000000")) : RecyclerView.ItemDecoration() {
    /**
     * 画笔
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 分割线高度
     */
    private var mDivideHeight = divideHeight

    /**
     * 是否需要画底部的线
     */
    private var needCanvasBottom: Boolean = true

    /**
     * RecycleView 布局管理器
     */
    private var intOrientation: Int? = orientation

    /**
     * 分割线图片
     */
    private var mDivideDrawable: Drawable? = drawableId

    init {
        mPaint.color = divideColor //设置画笔颜色
        mPaint.style = Paint.Style.FILL
        needCanvasBottom = needCanvas
    }

    /**
     * 获取偏移量
     */
    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Horizontal lists only get a right gap, so no position check is needed.
        if (intOrientation == 0) {
            outRect.set(0, 0, mDivideHeight, 0)
            return
        }
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // This is null when there is no adapter, so then no position matches the last-item branch.
        val itemLast = parent.adapter?.itemCount?.minus(1)
        when (childAdapterPosition) {
            // Indexed assignment calls Rect.set(left, top, right, bottom), so position 0 gets
            // mDivideHeight above and below it, for example 10 and 10.
            0 -> outRect[0, mDivideHeight, 0] = mDivideHeight
            // The last item and all others, including NO_POSITION, receive only a bottom gap.
            itemLast -> outRect[0, 0, 0] = mDivideHeight
            else -> outRect[0, 0, 0] = mDivideHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Orientations other than 0 and 1 still get vertical offsets but draw nothing here.
        when (intOrientation) {
            1 -> drawVertical(c, parent)
            0 -> drawHorizontal(c, parent)
            else -> {
            }
        }
    }

    /**
     * 绘制竖直方向的分割线
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft + 0
        val right = parent.measuredWidth - parent.paddingRight - 0
        // This counts attached children, not adapter items. With needCanvasBottom false and 5
        // visible children, only the first 4 get a line.
        val childCount = if (needCanvasBottom) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivideHeight
            mDivideDrawable?.setBounds(left, top, right, bottom)
            mDivideDrawable?.draw(canvas)
            // The rectangle is painted after the drawable, so a non-transparent divideColor covers
            // it.
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint)
        }
    }

    /**
     * 绘制横向 item 分割线
     * @param canvas
     * @param parent
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop + 0
        val bottom = parent.measuredHeight - parent.paddingBottom - 0
        val childCount = if (needCanvasBottom) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip begins past the child's right margin, is mDivideHeight wide and spans the
            // padded height.
            val left = child.right + params.rightMargin
            val right = left + mDivideHeight
            mDivideDrawable?.setBounds(left, top, right, bottom)
            mDivideDrawable?.draw(canvas)
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint)
        }
    }

}
