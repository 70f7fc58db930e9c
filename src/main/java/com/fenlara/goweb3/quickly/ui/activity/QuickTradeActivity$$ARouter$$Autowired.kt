/*
 * Copies the routing extras of a QuickTradeActivity's Intent into its fields.
 */
package com.fenlara.goweb3.quickly.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuickTradeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Passing any target other than QuickTradeActivity fails at the cast with a
     * ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QuickTradeActivity
        // fragmentKey is lateinit, so it is only assigned when the extra carries a value
        substitute.intent.extras?.getString("EXTRA_KEY_FRAGMENT")?.let {
            substitute.fragmentKey = it
        }
        // Each read uses the field's current value as the default, so a missing extra leaves the
        // field at its declared 0.
        substitute.mOrderId = substitute.intent.getIntExtra("ORDER_ID", substitute.mOrderId)
        substitute.mFragmentType = substitute.intent.getIntExtra("FRAGMENT_TYPE", substitute.mFragmentType)
        substitute.mOrderShowIndex =
            substitute.intent.getIntExtra("SHOW_INDEX", substitute.mOrderShowIndex)
        substitute.mChooseType = substitute.intent.getIntExtra("IS_CHOOSE_PAY_TYPE", substitute.mChooseType)
        substitute.mCurrentId = substitute.intent.getIntExtra("MY_CURRENT_ID", substitute.mCurrentId)
        // A missing extra keeps the declared false.
        substitute.isChoosePayment =
            substitute.intent.getBooleanExtra("IS_CHOOSE_PAYMENT", substitute.isChoosePayment)
    }
}
