// Stand-in for NetEase call kit UI's time formatting (com.netease.yunxin.kit.call:call-ui), which
// no registry serves.
@file:JvmName("TimeFormat")

package com.netease.yunxin.nertc.ui.utils

import java.util.Locale

/** A call's length in seconds as "mm:ss", or "h:mm:ss" from an hour on. */
fun formatSecondTime(seconds: Long): String {
    val total = if (seconds < 0) 0 else seconds
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val secs = total % 60
    return if (hours > 0) {
        String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format(Locale.ROOT, "%02d:%02d", minutes, secs)
    }
}

@JvmName("formatSecondTimeOf")
fun Long.formatSecondTime(): String = formatSecondTime(this)

