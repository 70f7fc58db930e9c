/*
 * Gives Activity and Fragment code typed access to three TextViews of the wallet list item layout.
 * Each read resolves its id through findViewByIdCached on the AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.recycle_item_wallet_list

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is inlined into both public wrappers below, so each view's id and class are stated
 * in one place.
 */
private inline val AndroidExtensionsBase.`tv_wallet_list_status`: TextView
  get() = findViewByIdCached(this, R.id.tv_wallet_list_status, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.`tv_wallet_list_status`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallet_list_status`

/**
 * The Fragment receiver has the same requirement and is cast the same way.
 */
public val Fragment.`tv_wallet_list_status`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallet_list_status`


private inline val AndroidExtensionsBase.`tv_wallet_list_time`: TextView
  get() = findViewByIdCached(this, R.id.tv_wallet_list_time, TextView::class.java)

public val Activity.`tv_wallet_list_time`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallet_list_time`

public val Fragment.`tv_wallet_list_time`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallet_list_time`


private inline val AndroidExtensionsBase.`tv_wallet_list_amount`: TextView
  get() = findViewByIdCached(this, R.id.tv_wallet_list_amount, TextView::class.java)

public val Activity.`tv_wallet_list_amount`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallet_list_amount`

public val Fragment.`tv_wallet_list_amount`: TextView
  get() = (this as AndroidExtensionsBase).`tv_wallet_list_amount`
