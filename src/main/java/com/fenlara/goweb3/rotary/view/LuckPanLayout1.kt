package com.fenlara.goweb3.rotary.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The 黄金 lucky wheel: a BaseLuckPanLayout whose stop is reported to its AnimationEndListener.
 */
class LuckPanLayout1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLuckPanLayout(context, attrs, defStyleAttr) {

    /** Told the prize index the pan stopped at. */
    interface AnimationEndListener {
        fun endAnimation(position: Int)
    }

    private var animationEndListener: AnimationEndListener? = null

    override val rimColor: Int = Color.parseColor("#F9A825")
    override val lightColors: IntArray = intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#E53935"))

    fun setAnimationEndListener(listener: AnimationEndListener?) {
        animationEndListener = listener
    }

    override fun onSpinEnd(position: Int) {
        animationEndListener?.endAnimation(position)
    }
}
