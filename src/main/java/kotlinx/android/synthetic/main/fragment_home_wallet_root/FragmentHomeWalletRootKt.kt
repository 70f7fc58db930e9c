/*
 * Exposes each view of the fragment_home_wallet_root layout as a typed extension property on both
 * Activity and Fragment, so callers read views as properties instead of calling findViewById
 * themselves. Every view follows the same three-part pattern. A private inline getter on
 * AndroidExtensionsBase passes the host, the generated R.id constant and the expected Java class
 * to findViewByIdCached. Two public getters then cast their Activity or Fragment receiver to
 * AndroidExtensionsBase and delegate to that getter. Nothing is stored in this file, so each read
 * of a property runs the lookup again through the host.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_root

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.AutoHeightViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import net.lucode.hackware.magicindicator.MagicIndicator

// Views are resolved through the host's view cache; Activity and Fragment hosts must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.srl_home_wallet_child: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.srl_home_wallet_child, SmartRefreshLayout::class.java)

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * still compiles, but it throws ClassCastException on the first read of this property.
 */
public val Activity.srl_home_wallet_child: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_home_wallet_child

/**
 * Both public properties share one name and differ only in receiver type. Kotlin picks the one
 * matching the caller's static type, so code inside a Fragment subclass resolves here rather than
 * to the Activity version.
 */
public val Fragment.srl_home_wallet_child: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_home_wallet_child

/**
 * The class argument and the property type must both match the widget declared in the layout, here
 * QMUILinearLayout. If the layout swaps in another widget type, this private getter and the two
 * public getters below must change together.
 */
private inline val AndroidExtensionsBase.qrl_big_coin_type: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.qrl_big_coin_type, QMUILinearLayout::class.java)

public val Activity.qrl_big_coin_type: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qrl_big_coin_type

public val Fragment.qrl_big_coin_type: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qrl_big_coin_type

/**
 * This is declared as LinearLayout, so callers get only LinearLayout APIs. The rl_has_address view
 * below is a RelativeLayout. The two are looked up independently and share no state.
 */
private inline val AndroidExtensionsBase.rl_no_address: LinearLayout
    get() = findViewByIdCached(this, R.id.rl_no_address, LinearLayout::class.java)

public val Activity.rl_no_address: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_no_address

public val Fragment.rl_no_address: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_no_address

/**
 * Because it is private and inline, this getter's body is copied into each public getter that
 * reads it. The lookup therefore sits directly inside those getters, and the AndroidExtensionsBase
 * receiver form cannot be used from other files.
 */
private inline val AndroidExtensionsBase.iv_logo: ImageView
    get() = findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

public val Activity.iv_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_logo

public val Fragment.iv_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_logo

/**
 * This view is exposed as the QMUIRoundButton type, so callers can use that library's button API
 * directly. No click handler is attached in this file; callers must set one.
 */
private inline val AndroidExtensionsBase.qbtn_create_trc_address: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_create_trc_address, QMUIRoundButton::class.java)

public val Activity.qbtn_create_trc_address: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_create_trc_address

public val Fragment.qbtn_create_trc_address: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_create_trc_address

private inline val AndroidExtensionsBase.rl_has_address: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_has_address, RelativeLayout::class.java)

public val Activity.rl_has_address: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_has_address

public val Fragment.rl_has_address: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_has_address

/**
 * This view is typed TextView, so callers can set its text without a cast. If the layout element
 * at this id becomes a container, both the class argument and the property type must change.
 */
private inline val AndroidExtensionsBase.rl_home_wallet_total: TextView
    get() = findViewByIdCached(this, R.id.rl_home_wallet_total, TextView::class.java)

public val Activity.rl_home_wallet_total: TextView
    get() = (this as AndroidExtensionsBase).rl_home_wallet_total

public val Fragment.rl_home_wallet_total: TextView
    get() = (this as AndroidExtensionsBase).rl_home_wallet_total

private inline val AndroidExtensionsBase.tv_home_wallet_address: TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_address, TextView::class.java)

public val Activity.tv_home_wallet_address: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_address

public val Fragment.tv_home_wallet_address: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_address

private inline val AndroidExtensionsBase.qll_fn: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.qll_fn, QMUILinearLayout::class.java)

/**
 * Each public getter repeats the cast on every read instead of keeping the converted receiver.
 * This keeps the file stateless, and each read costs one cast plus one findViewByIdCached call.
 */
public val Activity.qll_fn: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qll_fn

public val Fragment.qll_fn: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qll_fn

/**
 * This container, its icon and its label are three separate properties. Styling the row means
 * touching the matching LinearLayout, ImageView and TextView individually, because no accessor
 * reaches its siblings through the parent.
 */
private inline val AndroidExtensionsBase.ll_home_wallet_recharge: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_home_wallet_recharge, LinearLayout::class.java)

public val Activity.ll_home_wallet_recharge: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_home_wallet_recharge

public val Fragment.ll_home_wallet_recharge: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_home_wallet_recharge

private inline val AndroidExtensionsBase.iv_home_wallet_recharge: ImageView
    get() = findViewByIdCached(this, R.id.iv_home_wallet_recharge, ImageView::class.java)

public val Activity.iv_home_wallet_recharge: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_recharge

public val Fragment.iv_home_wallet_recharge: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_recharge

private inline val AndroidExtensionsBase.tv_home_wallet_recharge: TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_recharge, TextView::class.java)

public val Activity.tv_home_wallet_recharge: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_recharge

public val Fragment.tv_home_wallet_recharge: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_recharge

/**
 * The withdraw container follows the same container, icon and label split as the recharge row
 * above. Its label is fetched through its own id, not through this LinearLayout.
 */
private inline val AndroidExtensionsBase.ll_home_wallet_withdraw: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_home_wallet_withdraw, LinearLayout::class.java)

public val Activity.ll_home_wallet_withdraw: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_home_wallet_withdraw

public val Fragment.ll_home_wallet_withdraw: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_home_wallet_withdraw

private inline val AndroidExtensionsBase.iv_home_wallet_withdraw: ImageView
    get() = findViewByIdCached(this, R.id.iv_home_wallet_withdraw, ImageView::class.java)

public val Activity.iv_home_wallet_withdraw: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_withdraw

public val Fragment.iv_home_wallet_withdraw: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_withdraw

/**
 * The TextView fetched after the withdraw icon uses the id tv_home_wallet_send. Each accessor name
 * is the same identifier as its R.id field, so renaming one requires renaming the other.
 */
private inline val AndroidExtensionsBase.tv_home_wallet_send: TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_send, TextView::class.java)

public val Activity.tv_home_wallet_send: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_send

public val Fragment.tv_home_wallet_send: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_send

/**
 * If an id is renamed in the XML, the R field changes and this getter stops compiling. The
 * property name here must be updated to the new id as well.
 */
private inline val AndroidExtensionsBase.ll_skin_wall_usdt_exchange: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_skin_wall_usdt_exchange, LinearLayout::class.java)

public val Activity.ll_skin_wall_usdt_exchange: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_skin_wall_usdt_exchange

public val Fragment.ll_skin_wall_usdt_exchange: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_skin_wall_usdt_exchange

private inline val AndroidExtensionsBase.iv_skin_wall_usdt_exchange: ImageView
    get() = findViewByIdCached(this, R.id.iv_skin_wall_usdt_exchange, ImageView::class.java)

public val Activity.iv_skin_wall_usdt_exchange: ImageView
    get() = (this as AndroidExtensionsBase).iv_skin_wall_usdt_exchange

public val Fragment.iv_skin_wall_usdt_exchange: ImageView
    get() = (this as AndroidExtensionsBase).iv_skin_wall_usdt_exchange

private inline val AndroidExtensionsBase.tv_skin_wall_usdt_exchange: TextView
    get() = findViewByIdCached(this, R.id.tv_skin_wall_usdt_exchange, TextView::class.java)

public val Activity.tv_skin_wall_usdt_exchange: TextView
    get() = (this as AndroidExtensionsBase).tv_skin_wall_usdt_exchange

public val Fragment.tv_skin_wall_usdt_exchange: TextView
    get() = (this as AndroidExtensionsBase).tv_skin_wall_usdt_exchange

/**
 * The scan group's container, icon and label have ids that differ in style, skin_wall_child versus
 * home_wallet. Each is still looked up by its own exact id.
 */
private inline val AndroidExtensionsBase.ll_skin_wall_child_scan: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_skin_wall_child_scan, LinearLayout::class.java)

public val Activity.ll_skin_wall_child_scan: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_skin_wall_child_scan

public val Fragment.ll_skin_wall_child_scan: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_skin_wall_child_scan

private inline val AndroidExtensionsBase.iv_home_wallet_scan: ImageView
    get() = findViewByIdCached(this, R.id.iv_home_wallet_scan, ImageView::class.java)

public val Activity.iv_home_wallet_scan: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_scan

public val Fragment.iv_home_wallet_scan: ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_scan

private inline val AndroidExtensionsBase.tv_home_wallet_scan: TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_scan, TextView::class.java)

public val Activity.tv_home_wallet_scan: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_scan

public val Fragment.tv_home_wallet_scan: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_scan

/**
 * This QMUIRelativeLayout and its iv_24, tv_24coin and tv_24coin_money children are fetched
 * independently. Their parent-child relationship exists only in the layout, not in these
 * accessors.
 */
private inline val AndroidExtensionsBase.rl_home_wallet_24: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_home_wallet_24, QMUIRelativeLayout::class.java)

public val Activity.rl_home_wallet_24: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_24

public val Fragment.rl_home_wallet_24: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_24

private inline val AndroidExtensionsBase.iv_24: ImageView
    get() = findViewByIdCached(this, R.id.iv_24, ImageView::class.java)

public val Activity.iv_24: ImageView
    get() = (this as AndroidExtensionsBase).iv_24

public val Fragment.iv_24: ImageView
    get() = (this as AndroidExtensionsBase).iv_24

/**
 * Both tv_24coin and tv_24coin_money are plain TextView lookups. Callers decide which text goes
 * into each, since nothing here ties the two fields together.
 */
private inline val AndroidExtensionsBase.tv_24coin: TextView
    get() = findViewByIdCached(this, R.id.tv_24coin, TextView::class.java)

public val Activity.tv_24coin: TextView
    get() = (this as AndroidExtensionsBase).tv_24coin

public val Fragment.tv_24coin: TextView
    get() = (this as AndroidExtensionsBase).tv_24coin

private inline val AndroidExtensionsBase.tv_24coin_money: TextView
    get() = findViewByIdCached(this, R.id.tv_24coin_money, TextView::class.java)

public val Activity.tv_24coin_money: TextView
    get() = (this as AndroidExtensionsBase).tv_24coin_money

public val Fragment.tv_24coin_money: TextView
    get() = (this as AndroidExtensionsBase).tv_24coin_money

/**
 * This getter requests View, the broadest view type. It places no widget-specific requirement on
 * the layout element and gives callers only generic View operations.
 */
private inline val AndroidExtensionsBase.view_line_wallet: View
    get() = findViewByIdCached(this, R.id.view_line_wallet, View::class.java)

public val Activity.view_line_wallet: View
    get() = (this as AndroidExtensionsBase).view_line_wallet

public val Fragment.view_line_wallet: View
    get() = (this as AndroidExtensionsBase).view_line_wallet

/**
 * This group has the same shape as the 24 group above: a QMUIRelativeLayout with an icon and two
 * text fields, each resolved by its own id.
 */
private inline val AndroidExtensionsBase.rl_home_wallet_48: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_home_wallet_48, QMUIRelativeLayout::class.java)

public val Activity.rl_home_wallet_48: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_48

public val Fragment.rl_home_wallet_48: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_48

private inline val AndroidExtensionsBase.iv_48: ImageView
    get() = findViewByIdCached(this, R.id.iv_48, ImageView::class.java)

public val Activity.iv_48: ImageView
    get() = (this as AndroidExtensionsBase).iv_48

public val Fragment.iv_48: ImageView
    get() = (this as AndroidExtensionsBase).iv_48

private inline val AndroidExtensionsBase.tv_48coin: TextView
    get() = findViewByIdCached(this, R.id.tv_48coin, TextView::class.java)

public val Activity.tv_48coin: TextView
    get() = (this as AndroidExtensionsBase).tv_48coin

public val Fragment.tv_48coin: TextView
    get() = (this as AndroidExtensionsBase).tv_48coin

private inline val AndroidExtensionsBase.tv_48coin_money: TextView
    get() = findViewByIdCached(this, R.id.tv_48coin_money, TextView::class.java)

public val Activity.tv_48coin_money: TextView
    get() = (this as AndroidExtensionsBase).tv_48coin_money

public val Fragment.tv_48coin_money: TextView
    get() = (this as AndroidExtensionsBase).tv_48coin_money

/**
 * The USDT row repeats the row shape, a QMUIRelativeLayout container with an ImageView and two
 * TextViews, each resolved separately.
 */
private inline val AndroidExtensionsBase.rl_home_usdt: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_home_usdt, QMUIRelativeLayout::class.java)

public val Activity.rl_home_usdt: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_home_usdt

public val Fragment.rl_home_usdt: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_home_usdt

/**
 * The accessor uses iv_ustd exactly as spelled by its R.id field. The property name and the id
 * name must stay identical for this getter to compile.
 */
private inline val AndroidExtensionsBase.iv_ustd: ImageView
    get() = findViewByIdCached(this, R.id.iv_ustd, ImageView::class.java)

public val Activity.iv_ustd: ImageView
    get() = (this as AndroidExtensionsBase).iv_ustd

public val Fragment.iv_ustd: ImageView
    get() = (this as AndroidExtensionsBase).iv_ustd

private inline val AndroidExtensionsBase.tv_wallet_usdt: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_usdt, TextView::class.java)

public val Activity.tv_wallet_usdt: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_usdt

public val Fragment.tv_wallet_usdt: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_usdt

/**
 * This TextView is read separately from tv_wallet_usdt above. Updating the amount and updating the
 * label are two independent property reads.
 */
private inline val AndroidExtensionsBase.tv_home_wallet_usdt_money: TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_usdt_money, TextView::class.java)

public val Activity.tv_home_wallet_usdt_money: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_usdt_money

public val Fragment.tv_home_wallet_usdt_money: TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_usdt_money

/**
 * This container is typed QMUILinearLayout like qll_fn and qrl_big_coin_type. All three go through
 * the same QMUILinearLayout::class.java lookup.
 */
private inline val AndroidExtensionsBase.qll_wallet_root_container: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.qll_wallet_root_container, QMUILinearLayout::class.java)

public val Activity.qll_wallet_root_container: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qll_wallet_root_container

public val Fragment.qll_wallet_root_container: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).qll_wallet_root_container

/**
 * This file does not bind the indicator to vp_home_wallet_root. Callers receive the two views
 * separately and must connect them.
 */
private inline val AndroidExtensionsBase.magic_indicator_home_wallet_root: MagicIndicator
    get() = findViewByIdCached(this, R.id.magic_indicator_home_wallet_root, MagicIndicator::class.java)

public val Activity.magic_indicator_home_wallet_root: MagicIndicator
    get() = (this as AndroidExtensionsBase).magic_indicator_home_wallet_root

public val Fragment.magic_indicator_home_wallet_root: MagicIndicator
    get() = (this as AndroidExtensionsBase).magic_indicator_home_wallet_root

/**
 * Like view_line_wallet, this getter is typed as plain View. The two lookups use different ids and
 * never resolve to the same element unless the layout reuses an id.
 */
private inline val AndroidExtensionsBase.view_line_wallet2: View
    get() = findViewByIdCached(this, R.id.view_line_wallet2, View::class.java)

public val Activity.view_line_wallet2: View
    get() = (this as AndroidExtensionsBase).view_line_wallet2

public val Fragment.view_line_wallet2: View
    get() = (this as AndroidExtensionsBase).view_line_wallet2

/**
 * The property type promises an AutoHeightViewPager, a project class. The layout element at this
 * id is expected to be declared as that class, not as a plain ViewPager.
 */
private inline val AndroidExtensionsBase.vp_home_wallet_root: AutoHeightViewPager
    get() = findViewByIdCached(this, R.id.vp_home_wallet_root, AutoHeightViewPager::class.java)

public val Activity.vp_home_wallet_root: AutoHeightViewPager
    get() = (this as AndroidExtensionsBase).vp_home_wallet_root

/**
 * The cast is applied to the Fragment itself, not to its Activity. The Fragment subclass must
 * therefore implement AndroidExtensionsBase for this and every other Fragment getter in the file.
 */
public val Fragment.vp_home_wallet_root: AutoHeightViewPager
    get() = (this as AndroidExtensionsBase).vp_home_wallet_root
