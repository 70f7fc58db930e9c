/*
 * Handles the result of a call-type switch request, and ignores any code other than 200. On
 * success it turns local video off when the target type equals the activity's audio type and on
 * otherwise. It then redraws the screen to match the current call state.
 */
package com.fenlara.goweb3.yxim.ui.activity

import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType

class SwitchCallTypeCallback(private val toChannelType: ChannelType, private val activity: VNP2PCallActivity) :
    RequestCallbackWrapper<Void?>() {
    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        if (code == 200) {
            if (toChannelType.value == activity.typeAudio) {
                activity.videoCall.enableLocalVideo(false)
            } else {
                activity.videoCall.enableLocalVideo(true)
            }
            when (activity.videoCall.getCurrentState()) {
                // 3: call already connected
                3 -> {
                    // The peer is callerAccId when this side was called, and p2pCalledAccId when
                    // this side placed the call.
                    activity.initForOnTheCall(if (activity.callParam.isCalled) activity.callParam.callerAccId else activity.callParam.p2pCalledAccId)
                }
                else -> {
                    if (activity.callParam.isCalled) activity.uiRender.renderForCalled() else activity.uiRender.renderForCaller()
                }
            }
        }
    }
}
