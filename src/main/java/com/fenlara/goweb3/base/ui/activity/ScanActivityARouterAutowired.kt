/*
 * Copies launch-intent extras into a ScanActivity when ARouter injects it. IS_HOME_WALLET_SCAN
 * falls back to the field's current value, and COIN_TYPE is assigned only when present. The
 * serialization service is looked up again on every injection.
 */
package com.fenlara.goweb3.base.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ScanActivity, or this cast throws ClassCastException.
        val substitute = target as ScanActivity
        substitute.isHomeWalletScan =
            substitute.intent.getBooleanExtra("IS_HOME_WALLET_SCAN", substitute.isHomeWalletScan)
        // keeps the current value when there are no extras or no COIN_TYPE
        val coinType = substitute.intent.extras?.getString("COIN_TYPE")
        if (coinType != null) substitute.coinType = coinType

    }
}
