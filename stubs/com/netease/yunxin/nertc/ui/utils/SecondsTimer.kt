// Stand-in for NetEase call kit UI's SecondsTimer (com.netease.yunxin.kit.call:call-ui), which no
// registry serves: counts the seconds of a call on the main thread.
package com.netease.yunxin.nertc.ui.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class SecondsTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var ticker: Runnable? = null

    /** Calls onTick with 0 now, then with 1, 2, ... once a second, until cancel (restarts if running). */
    fun start(onTick: (Long) -> Unit) {
        cancel()
        val startedAt = SystemClock.elapsedRealtime()
        val runnable = object : Runnable {
            override fun run() {
                val elapsed = SystemClock.elapsedRealtime() - startedAt
                onTick(elapsed / 1000)
                // The next tick lands on the next whole second since the start.
                handler.postDelayed(this, 1000 - elapsed % 1000)
            }
        }
        ticker = runnable
        handler.post(runnable)
    }

    fun cancel() {
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
    }
}
