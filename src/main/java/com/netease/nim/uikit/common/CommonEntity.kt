/*
 * Builds an RxErrorHandler bound to the given context, whose response-error listener takes no
 * action on reported errors.
 */
package com.netease.nim.uikit.common

import android.content.Context
import me.jessyan.rxerrorhandler.core.RxErrorHandler

fun getRxErrorHandler(mContext: Context): RxErrorHandler {
    return RxErrorHandler
        .builder()
        .with(mContext)
        .responseErrorListener { t, message -> }
        .build()
}
