/*
 * Takes a timer value, formats it with formatSecondTime and shows it in the activity's
 * tvOtherCallTip text, switching to the UI thread so any thread can call it.
 */
package com.fenlara.goweb3.yxim.ui.activity

import android.widget.TextView

import com.fenlara.goweb3.R
import com.netease.yunxin.nertc.ui.utils.formatSecondTime

class OtherCallTipUpdater(private val activity: VNP2PCallActivity) : Function1<Long, Unit> {
    override fun invoke(timer: Long) {
        activity.runOnUiThread {
            activity.findViewById<TextView>(R.id.tvOtherCallTip).text =
                timer.formatSecondTime()
        }
    }
}
