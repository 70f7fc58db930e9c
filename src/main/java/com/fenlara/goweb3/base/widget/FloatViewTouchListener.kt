/*
 * Lets the user drag a view inside its parent while keeping it within the parent's bounds. Each
 * event adds the finger's raw screen delta since the previous event to the view's x and y. The
 * result is then clamped to the parent size captured at the down event. A gesture becomes a drag
 * once one move step is longer than 2 pixels. From then on this listener consumes the events, so
 * no click fires, while a tap still reaches the view's own onTouchEvent. OnMoveOver is notified at
 * the end of each gesture.
 */
package com.fenlara.goweb3.base.widget

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

class FloatViewTouchListener : View.OnTouchListener {
    /**
     * Raw coordinates of the previous event, used to get the delta of each event.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    private var isDrag: Boolean = false

    private var onMoveOver: OnMoveOver? = null

    fun setOnMoveOver(onMoveOver: OnMoveOver?) {
        this.onMoveOver = onMoveOver
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()//触点在屏幕的x坐标
        val rawY = event.rawY.toInt()//触点在屏幕的y坐标

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isDrag = false
                v.alpha = 0.9f
                v.isPressed = true
                // Keeps a scrolling parent from taking over the gesture in the middle of a drag.
                v.parent.requestDisallowInterceptTouchEvent(true)
                lastX = rawX
                lastY = rawY
                // The parent size is read once per gesture and bounds every later move.
                v.parent?.apply {
                    parentHeight = (this as ViewGroup).height //控件父元素的高
                    parentWidth = this.width  //控件父元素的宽
                }
            }
            MotionEvent.ACTION_MOVE -> {
                v.alpha = 0.9f
                //移动点
                val dx = rawX - lastX
                val dy = rawY - lastY

                // Integer distance: a step of (2, 2) gives sqrt(8) ≈ 2.83, truncated to 2, so it
                // is not yet a drag; a step of (3, 0) gives 3, which makes it a drag.
                val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toInt()
                if (distance > 2) {//判断是否为拖动操作
                    if (!isDrag) {
                        isDrag = true
                    }
                }

                var x = v.x + dx
                var y = v.y + dy

                //检测是否到达边缘 左上右下
                x = if (x < 0) {
                    0f
                } else if (x > parentWidth - v.width) {
                    (parentWidth - v.width).toFloat()
                } else {
                    x
                }
                if (y < 0) {
                    y = 0f
                } else if (y + v.height > parentHeight) {
                    y = (parentHeight - v.height).toFloat()
                }
                v.x = x
                v.y = y

                lastX = rawX
                lastY = rawY
            }
            MotionEvent.ACTION_UP -> {
                v.alpha = 1.0f
                if (isDrag) {
                    //拖动操作，设置控件不被点击
                    v.isPressed = false
                }

                //移动点
                val dx = rawX - lastX
                val dy = rawY - lastY

                var x = v.x + dx
                var y = v.y + dy

                //检测是否到达边缘 左上右下
                x = if (x < 0) {
                    0f
                } else if (x > parentWidth - v.width) {
                    (parentWidth - v.width).toFloat()
                } else {
                    x
                }
                if (y < 0) {
                    y = 0f
                } else if (y + v.height > parentHeight) {
                    y = (parentHeight - v.height).toFloat()
                }
                v.x = x
                v.y = y

                lastX = rawX
                lastY = rawY

                // Called on every up, after a drag or a tap.
                onMoveOver?.onMoveOver()

            }
        }
        // During a drag the event is consumed without calling the view's onTouchEvent, so the up
        // is not taken as a click.
        return isDrag || v.onTouchEvent(event)
    }

    public interface OnMoveOver {
        fun onMoveOver()
    }
}
