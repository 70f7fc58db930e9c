/*
 * Counts down on a button: while it runs the button shows whole seconds left and ignores clicks.
 * When it finishes, the button gets back the login_get_code_desc label and takes clicks again.
 */
package com.fenlara.goweb3.base.widget

import android.os.CountDownTimer
import android.widget.Button

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.impl.AppLifecyclesImpl

/**
 * 获取验证码计时
 */
class ResetPhoneTimeCount(millisInFuture: Long, countDownInterval: Long, private val mTimerButton: Button) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        //防止计时过程中重复点击
        mTimerButton.isClickable = false
        // Integer division truncates: 59400 ms shows as "59 s".
        mTimerButton.text = (millisUntilFinished / 1000).toString() + " s"
    }

    override fun onFinish() {
        //重新给Button设置文字
        mTimerButton.text = AppLifecyclesImpl.sContext.getString(R.string.login_get_code_desc)
        mTimerButton.isClickable = true
    }

    companion object {
        /**
         * Shared defaults: a 60000 ms run ticking every 1000 ms.
         */
        var MILL_IS_IN_FUTURE = (60 * 1000).toLong()
        var COUNT_DOWN_INTERVAL: Long = 1000
    }
}
