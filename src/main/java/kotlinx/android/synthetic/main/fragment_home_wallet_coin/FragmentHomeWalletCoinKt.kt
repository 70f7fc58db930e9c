/*
 * Lets an Activity or Fragment reach the views of the home wallet coin layout by property, the
 * same ids the view package exposes on View. Each id has one private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached, plus two public getters that cast their
 * Activity or Fragment receiver to AndroidExtensionsBase and delegate to it. The receiver must
 * therefore implement AndroidExtensionsBase; for any other Activity or Fragment the cast throws
 * ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_coin

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

// Views are looked up through the owner's view cache
private inline val AndroidExtensionsBase.common_title_usdt: RelativeLayout
    get() = findViewByIdCached(this, R.id.common_title_usdt, RelativeLayout::class.java)
/**
 * The as cast is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase still compiles here and fails only when this property is read.
 */
val android.app.Activity.common_title_usdt: RelativeLayout
    get() = (this as AndroidExtensionsBase).common_title_usdt
/**
 * The cast applies to the Fragment object itself, not to its activity or its root view, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.common_title_usdt: RelativeLayout
    get() = (this as AndroidExtensionsBase).common_title_usdt
/**
 * Being private and inline, this getter's body is copied into both public getters below, so each
 * id and class is written once per view while two receiver types share it.
 */
private inline val AndroidExtensionsBase.ivUsdtBack: ImageView
    get() = findViewByIdCached(this, R.id.ivUsdtBack, ImageView::class.java)
val android.app.Activity.ivUsdtBack: ImageView
    get() = (this as AndroidExtensionsBase).ivUsdtBack
val androidx.fragment.app.Fragment.ivUsdtBack: ImageView
    get() = (this as AndroidExtensionsBase).ivUsdtBack
private inline val AndroidExtensionsBase.rl_home_wallet_coin_type: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.rl_home_wallet_coin_type, QMUILinearLayout::class.java)
val android.app.Activity.rl_home_wallet_coin_type: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_coin_type
val androidx.fragment.app.Fragment.rl_home_wallet_coin_type: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_coin_type
private inline val AndroidExtensionsBase.iv_home_wallet_coin_type: ImageView
    get() = findViewByIdCached(this, R.id.iv_home_wallet_coin_type, ImageView::class.java)
val android.app.Activity.iv_home_wallet_coin_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_coin_type
val androidx.fragment.app.Fragment.iv_home_wallet_coin_type: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_coin_type
private inline val AndroidExtensionsBase.tv_home_wallet_coin_name: TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_coin_name, TextView::class.java)
val android.app.Activity.tv_home_wallet_coin_name: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_coin_name
val androidx.fragment.app.Fragment.tv_home_wallet_coin_name: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_coin_name
private inline val AndroidExtensionsBase.srl_home_wallet_usdt: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.srl_home_wallet_usdt, SmartRefreshLayout::class.java)
val android.app.Activity.srl_home_wallet_usdt: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_home_wallet_usdt
val androidx.fragment.app.Fragment.srl_home_wallet_usdt: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_home_wallet_usdt
private inline val AndroidExtensionsBase.rv_home_wallet_usdt: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_home_wallet_usdt, RecyclerView::class.java)
val android.app.Activity.rv_home_wallet_usdt: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_home_wallet_usdt
val androidx.fragment.app.Fragment.rv_home_wallet_usdt: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_home_wallet_usdt
