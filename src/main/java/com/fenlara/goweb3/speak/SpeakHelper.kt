/*
 * A static switch that gates the order bell before the request goes to the Speaker singleton with
 * the app context.
 */
package com.fenlara.goweb3.speak

import com.fenlara.goweb3.base.impl.AppLifecyclesImpl

class SpeakHelper {
    companion object {
        private var sSpeakEnable = true
        fun setSpeakEnable(enable: Boolean) {
            sSpeakEnable = enable
        }

        //下单音效
        fun orderBell() {
            // When speech is disabled, the call returns before anything is queued.
            if (!sSpeakEnable) return
            Speaker.get().speak(AppLifecyclesImpl.sContext, Speaker.SpeakType.ORDER_PLAY)
        }
    }
}
