package com.fenlara.goweb3.rotary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenlara.goweb3.rotary.Turntable
import kotlin.math.min

/**
 * The turning disc of a lucky wheel: one sector per prize of setPanNum, in list order and
 * clockwise, sector 0 centred under the pointer at the top while the disc is not rotated. The
 * LuckPanLayout around it turns it (View rotation) to bring a prize under the pointer.
 */
class RotatePan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val prizes = ArrayList<Turntable>()
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E53935")
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8D6E63")
        textAlign = Paint.Align.CENTER
    }
    private val sectorColors = intArrayOf(Color.parseColor("#FFF3E0"), Color.parseColor("#FFE0B2"))
    private val oval = RectF()

    /** The prizes to show, one sector each, in the order the prize index of rotate() counts. */
    fun setPanNum(list: List<Turntable>) {
        prizes.clear()
        prizes.addAll(list)
        rotation = 0f
        invalidate()
    }

    /** How many sectors the disc has. */
    fun getPanNum(): Int = prizes.size

    /** The angle one sector spans, in degrees. */
    fun sweepAngle(): Float = if (prizes.isEmpty()) 360f else 360f / prizes.size

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val size = when {
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED -> width
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED -> height
            else -> min(width, height)
        }
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        if (size <= 0f || prizes.isEmpty()) return
        val radius = size / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val sweep = sweepAngle()
        linePaint.strokeWidth = size / 150f
        textPaint.textSize = size / 14f
        unitPaint.textSize = size / 24f

        // Sector i is centred on -90° + i * sweep (the top, turning clockwise).
        for (i in prizes.indices) {
            val start = -90f - sweep / 2f + i * sweep
            sectorPaint.color = sectorColors[i % sectorColors.size]
            canvas.drawArc(oval, start, sweep, true, sectorPaint)
            if (prizes.size > 1) {
                canvas.drawArc(oval, start, sweep, true, linePaint)
            }
        }
        // Each prize reads outwards along its sector's middle.
        for ((i, prize) in prizes.withIndex()) {
            canvas.save()
            canvas.rotate(i * sweep, cx, cy)
            canvas.drawText(prize.money.toString(), cx, cy - radius * 0.68f, textPaint)
            canvas.drawText("USDT", cx, cy - radius * 0.68f + unitPaint.textSize * 1.4f, unitPaint)
            canvas.restore()
        }
    }
}
