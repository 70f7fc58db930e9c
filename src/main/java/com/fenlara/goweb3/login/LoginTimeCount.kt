/*
 * Drives a resend-code TextView: while the timer counts down it blocks clicks and shows the
 * seconds left, and when the timer finishes it restores the label and clickability; a null view
 * makes both callbacks do nothing.
 */
package com.fenlara.goweb3.login

import android.os.CountDownTimer
import android.widget.TextView

import com.fenlara.goweb3.R

class LoginTimeCount(
    millisInFuture: Long, countDownInterval: Long,
    private val mTimerButton: TextView?
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * 计时过程
     * @param millisUntilFinished Long
     */
    override fun onTick(millisUntilFinished: Long) {
        if (null != mTimerButton) {
            mTimerButton.isClickable = false // 防止重复点击
            // Integer division drops the fraction, so 59400 ms left shows "59 s".
            mTimerButton.text = (millisUntilFinished / 1000).toString() + " s" //设置倒计时时间
        }
    }

    /**
     * 计时完毕的方法
     */
    override fun onFinish() {
        if (null != mTimerButton) {
            mTimerButton.text = mTimerButton.context.getString(
            R.string.login_get_code_desc
        ) //重新获取验证码
            mTimerButton.isClickable = true
        }
    }

    companion object {
        var MILL_IS_IN_FUTURE = (60 * 1000).toLong() //总共的时间
        var COUNT_DOWN_INTERVAL = (1 * 1000).toLong() //每隔多长时间回调一次
    }
}
