/*
 * Gives Fragments and Activities typed access to the bill screen's refresh layout and list. Each
 * public property casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * accessor. That accessor calls findViewByIdCached, passing the base object along with the id and
 * class.
 */
package kotlinx.android.synthetic.main.fragment_wallet_bill

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private inline val AndroidExtensionsBase.srl_wallet_bill: SmartRefreshLayout
  get() = findViewByIdCached(this, R.id.srl_wallet_bill,
      com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

/**
 * The cast is not checked at compile time, so a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.srl_wallet_bill: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).srl_wallet_bill

public val Activity.srl_wallet_bill: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).srl_wallet_bill

private inline val AndroidExtensionsBase.rv_wallet_bill: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_wallet_bill,
      androidx.recyclerview.widget.RecyclerView::class.java)

public val Fragment.rv_wallet_bill: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_wallet_bill

public val Activity.rv_wallet_bill: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_wallet_bill
