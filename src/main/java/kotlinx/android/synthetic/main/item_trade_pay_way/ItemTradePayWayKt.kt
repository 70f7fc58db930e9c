/*
 * Extension properties that let an Activity or Fragment read views of the trade pay-way item by
 * id. A private AndroidExtensionsBase getter does the findViewByIdCached lookup, and the public
 * getters for each host cast the receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.item_trade_pay_way

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The suppression covers only this getter; the private visibility keeps the lookup reachable only
 * through the two public getters below.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.iv_otc_trade_payment_ways: ImageView
  get() = findViewByIdCached(this, R.id.iv_otc_trade_payment_ways, ImageView::class.java)

public val Activity.iv_otc_trade_payment_ways: ImageView
  get() = (this as AndroidExtensionsBase).iv_otc_trade_payment_ways

/**
 * Same cast as the Activity getter: a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException here.
 */
public val Fragment.iv_otc_trade_payment_ways: ImageView
  get() = (this as AndroidExtensionsBase).iv_otc_trade_payment_ways

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.iv_otc_trade_payment_ways_name: TextView
  get() = findViewByIdCached(this, R.id.iv_otc_trade_payment_ways_name, TextView::class.java)

public val Activity.iv_otc_trade_payment_ways_name: TextView
  get() = (this as AndroidExtensionsBase).iv_otc_trade_payment_ways_name

public val Fragment.iv_otc_trade_payment_ways_name: TextView
  get() = (this as AndroidExtensionsBase).iv_otc_trade_payment_ways_name

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.iv_otc_trade_payment_ways_type: TextView
  get() = findViewByIdCached(this, R.id.iv_otc_trade_payment_ways_type, TextView::class.java)

public val Activity.iv_otc_trade_payment_ways_type: TextView
  get() = (this as AndroidExtensionsBase).iv_otc_trade_payment_ways_type

public val Fragment.iv_otc_trade_payment_ways_type: TextView
  get() = (this as AndroidExtensionsBase).iv_otc_trade_payment_ways_type
