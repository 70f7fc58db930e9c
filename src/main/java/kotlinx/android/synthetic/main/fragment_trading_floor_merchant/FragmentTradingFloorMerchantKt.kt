/*
 * Exposes views from one layout, keyed by R.id values, as extension properties on Activity and
 * Fragment. Each view gets three properties with one name: a private one on AndroidExtensionsBase
 * does the lookup through findViewByIdCached, and two public ones cast the Activity or Fragment to
 * AndroidExtensionsBase and read the private one. Control always passes from a public getter,
 * through the cast, to that single private lookup. The host must implement AndroidExtensionsBase,
 * or the cast throws ClassCastException on first access, before any lookup runs.
 */
package kotlinx.android.synthetic.main.fragment_trading_floor_merchant

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.CountDownTextView
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * This private getter holds the only lookup for this id, so change the id or view type here. Keep
 * the property type and the class literal equal, since the class literal tells the lookup which
 * type to return.
 */
private val AndroidExtensionsBase.ll_trade_floor: RelativeLayout
    get() = findViewByIdCached(this, R.id.ll_trade_floor, RelativeLayout::class.java)

/**
 * After the cast, the name resolves to the private AndroidExtensionsBase extension, so this getter
 * does not call itself. Without the cast it would resolve back to this Activity property and
 * recurse.
 */
public val Activity.ll_trade_floor: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_trade_floor

/**
 * Fragments reach the same private lookup, so a Fragment host needs AndroidExtensionsBase just as
 * an Activity does, and the fragment itself is passed as the lookup's receiver.
 */
public val Fragment.ll_trade_floor: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_trade_floor

/**
 * miTop is typed as the MagicIndicator library view, so callers get its API directly without a
 * cast of their own.
 */
private val AndroidExtensionsBase.miTop: MagicIndicator
    get() = findViewByIdCached(this, R.id.miTop, MagicIndicator::class.java)

public val Activity.miTop: MagicIndicator
    get() = (this as AndroidExtensionsBase).miTop

public val Fragment.miTop: MagicIndicator
    get() = (this as AndroidExtensionsBase).miTop

/**
 * This tv_ name is bound to a QMUIRelativeLayout rather than a TextView, so callers get layout
 * methods. The same holds for tv_quick_trade_merchant_market_payment below.
 */
private val AndroidExtensionsBase.tv_trade_otc_filter: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.tv_trade_otc_filter, QMUIRelativeLayout::class.java)

public val Activity.tv_trade_otc_filter: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).tv_trade_otc_filter

public val Fragment.tv_trade_otc_filter: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).tv_trade_otc_filter

private val AndroidExtensionsBase.rl_right_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_right_container, RelativeLayout::class.java)

public val Activity.rl_right_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_right_container

public val Fragment.rl_right_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_right_container

private val AndroidExtensionsBase.tv_quick_trade_merchant_market_payment: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.tv_quick_trade_merchant_market_payment, QMUIRelativeLayout::class.java)

public val Activity.tv_quick_trade_merchant_market_payment: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).tv_quick_trade_merchant_market_payment

public val Fragment.tv_quick_trade_merchant_market_payment: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).tv_quick_trade_merchant_market_payment

/**
 * This container, iv_trade_refresh_status and tv_trade_refresh_status are three separate ids, each
 * looked up on its own access.
 */
private val AndroidExtensionsBase.rl_trade_sell_refresh_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_trade_sell_refresh_container, RelativeLayout::class.java)

public val Activity.rl_trade_sell_refresh_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_trade_sell_refresh_container

public val Fragment.rl_trade_sell_refresh_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_trade_sell_refresh_container

private val AndroidExtensionsBase.iv_trade_refresh_status: ImageView
    get() = findViewByIdCached(this, R.id.iv_trade_refresh_status, ImageView::class.java)

public val Activity.iv_trade_refresh_status: ImageView
    get() = (this as AndroidExtensionsBase).iv_trade_refresh_status

public val Fragment.iv_trade_refresh_status: ImageView
    get() = (this as AndroidExtensionsBase).iv_trade_refresh_status

private val AndroidExtensionsBase.tv_trade_refresh_status: TextView
    get() = findViewByIdCached(this, R.id.tv_trade_refresh_status, TextView::class.java)

public val Activity.tv_trade_refresh_status: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_refresh_status

public val Fragment.tv_trade_refresh_status: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_refresh_status

/**
 * This container is typed QMUIRoundRelativeLayout, unlike rl_trade_sell_refresh_container, which
 * is a plain RelativeLayout.
 */
private val AndroidExtensionsBase.rl_quickly_trade_refresh_container: QMUIRoundRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_quickly_trade_refresh_container, QMUIRoundRelativeLayout::class.java)

public val Activity.rl_quickly_trade_refresh_container: QMUIRoundRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_quickly_trade_refresh_container

public val Fragment.rl_quickly_trade_refresh_container: QMUIRoundRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_quickly_trade_refresh_container

private val AndroidExtensionsBase.iv_quickly_trade_refresh_status: ImageView
    get() = findViewByIdCached(this, R.id.iv_quickly_trade_refresh_status, ImageView::class.java)

public val Activity.iv_quickly_trade_refresh_status: ImageView
    get() = (this as AndroidExtensionsBase).iv_quickly_trade_refresh_status

public val Fragment.iv_quickly_trade_refresh_status: ImageView
    get() = (this as AndroidExtensionsBase).iv_quickly_trade_refresh_status

private val AndroidExtensionsBase.tv_quickly_trade_refresh_status: TextView
    get() = findViewByIdCached(this, R.id.tv_quickly_trade_refresh_status, TextView::class.java)

public val Activity.tv_quickly_trade_refresh_status: TextView
    get() = (this as AndroidExtensionsBase).tv_quickly_trade_refresh_status

public val Fragment.tv_quickly_trade_refresh_status: TextView
    get() = (this as AndroidExtensionsBase).tv_quickly_trade_refresh_status

private val AndroidExtensionsBase.rlHandler: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlHandler, RelativeLayout::class.java)

public val Activity.rlHandler: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlHandler

public val Fragment.rlHandler: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlHandler

private val AndroidExtensionsBase.tip: TextView
    get() = findViewByIdCached(this, R.id.tip, TextView::class.java)

public val Activity.tip: TextView
    get() = (this as AndroidExtensionsBase).tip

public val Fragment.tip: TextView
    get() = (this as AndroidExtensionsBase).tip

/**
 * tvTime is the app's own CountDownTextView from base.widget, and the class literal must name that
 * subclass for the lookup to return it.
 */
private val AndroidExtensionsBase.tvTime: CountDownTextView
    get() = findViewByIdCached(this, R.id.tvTime, CountDownTextView::class.java)

public val Activity.tvTime: CountDownTextView
    get() = (this as AndroidExtensionsBase).tvTime

public val Fragment.tvTime: CountDownTextView
    get() = (this as AndroidExtensionsBase).tvTime

/**
 * vpContent returns the androidx ViewPager, so any adapter set on it must be a PagerAdapter.
 */
private val AndroidExtensionsBase.vpContent: ViewPager
    get() = findViewByIdCached(this, R.id.vpContent, ViewPager::class.java)

public val Activity.vpContent: ViewPager
    get() = (this as AndroidExtensionsBase).vpContent

public val Fragment.vpContent: ViewPager
    get() = (this as AndroidExtensionsBase).vpContent

/**
 * ivRelease ends the list. Any new view from this layout should follow the same three-property
 * pattern, with the public pair delegating to one private lookup.
 */
private val AndroidExtensionsBase.ivRelease: QMUIRadiusImageView
    get() = findViewByIdCached(this, R.id.ivRelease, QMUIRadiusImageView::class.java)

public val Activity.ivRelease: QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).ivRelease

public val Fragment.ivRelease: QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).ivRelease
