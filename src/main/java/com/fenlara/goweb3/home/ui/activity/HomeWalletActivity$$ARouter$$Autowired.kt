/*
 * Copies launch-intent extras into HomeWalletActivity's fields when ARouter injection runs for it.
 * Each string extra is read under a key matching a constant in HomeWalletActivity's companion
 * object and assigned only when present. The boolean and serializable extras are read in their own
 * ways.
 */
package com.fenlara.goweb3.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.common.event.HomeWalletUSDTRecodeEntity

// ARouter finds this injector by its class name
public class `HomeWalletActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the injector is handed any object other than a
        // HomeWalletActivity.
        val substitute: HomeWalletActivity = target as HomeWalletActivity
        // Missing extras leave the current field value untouched
        substitute.intent.getExtras()?.getString( "EXTRA_KEY_FRAGMENT")?.let { substitute.keyFragment = it }
        substitute.intent.getExtras()?.getString( "COIN_TYPE")?.let { substitute.coinType = it }
        substitute.intent.getExtras()?.getString( "EXTRA_PARAM_COIN_NAME")?.let { substitute.coinName = it }
        // Uses the field's current value as the default, so an absent extra keeps false unless it
        // was set earlier.
        substitute.isAllKill = substitute.getIntent().getBooleanExtra( "EXTRA_PARAM_ALL_KLINE", substitute.isAllKill)
        substitute.intent.getExtras()?.getString( "COIN_LOGO_URL")?.let { substitute.coinLogoUrl = it }
        substitute.intent.getExtras()?.getString( "HOME_WALLET_RESULT")?.let { substitute.mScanResult = it }
        (substitute.intent.getSerializableExtra( "EXTRA_KEY_RECODE_ENTITY") as HomeWalletUSDTRecodeEntity?)?.let { substitute.mHomeWalletRecodeEntity = it }
    }
}
