/*
 * Copies the launching intent's extras into MineActivity's @Autowired fields when ARouter
 * injection runs on it. String and order extras are assigned only when present, so an absent one
 * leaves its lateinit field uninitialized until first read.
 */
package com.fenlara.goweb3.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenlara.goweb3.home.mvp.model.OrderDetail

class `MineActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is anything other than a MineActivity.
    val substitute = `object` as MineActivity
    // 未传入的参数保持原值
    substitute.intent.extras?.getString("EXTRA_KEY_FRAGMENT")?.let { substitute.keyFragment = it }
    substitute.intent.extras?.getString("PERSON_POINT_WALLET_AMOUNT")?.let { substitute.pointBalance = it }
    substitute.intent.extras?.getString("PERSON_USDT_WALLET_AMOUNT")?.let { substitute.usdtBalance = it }
    substitute.intent.extras?.getString("EXTRA_KEY_SCAN_KEY")?.let { substitute.scanKeyValue = it }
    (substitute.intent.getSerializableExtra("EXTRA_KEY_ORDERDETAIL") as OrderDetail?)?.let { substitute.mOrderDetail = it }
    substitute.isMer = substitute.intent.getBooleanExtra("EXTRA_KEY_IS_MER", substitute.isMer)
  }
}
