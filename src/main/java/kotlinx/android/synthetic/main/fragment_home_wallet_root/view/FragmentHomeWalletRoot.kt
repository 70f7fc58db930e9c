/*
 * Gives the wallet root layout's widgets as View extension properties. Each one is a
 * KaceViewUtils.findViewById call with the receiver, an R.id constant and the class the result is
 * typed as. A caller reads them from the inflated root, for example root.vp_home_wallet_root, and
 * gets the view without a cast. No getter stores its result, so each access runs the lookup again,
 * and callers that use a view many times may keep it in a local. The properties share no state and
 * can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_root.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.AutoHeightViewPager
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Typed as the SmartRefreshLayout from the scwang library. The id and class are the only inputs,
 * so renaming the id in the layout needs a matching change to R.id.srl_home_wallet_child here.
 */
val View.srl_home_wallet_child: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.srl_home_wallet_child, SmartRefreshLayout::class.java)

val View.qrl_big_coin_type: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_big_coin_type, QMUILinearLayout::class.java)

/**
 * Despite the rl_ prefix, this resolves to a LinearLayout, since the code passes
 * LinearLayout::class.java. Go by the type, not the name.
 */
val View.rl_no_address: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_no_address, LinearLayout::class.java)

val View.iv_logo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_logo, ImageView::class.java)

val View.qbtn_create_trc_address: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_create_trc_address, QMUIRoundButton::class.java)

val View.rl_has_address: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_has_address, RelativeLayout::class.java)

/**
 * Also named with rl_, but returned as a TextView, so callers can set text on it directly.
 */
val View.rl_home_wallet_total: TextView
    get() = KaceViewUtils.findViewById(this, R.id.rl_home_wallet_total, TextView::class.java)

val View.tv_home_wallet_address: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_address, TextView::class.java)

val View.qll_fn: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.qll_fn, QMUILinearLayout::class.java)

val View.ll_home_wallet_recharge: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_home_wallet_recharge, LinearLayout::class.java)

val View.iv_home_wallet_recharge: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_recharge, ImageView::class.java)

val View.tv_home_wallet_recharge: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_recharge, TextView::class.java)

val View.ll_home_wallet_withdraw: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_home_wallet_withdraw, LinearLayout::class.java)

val View.iv_home_wallet_withdraw: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_withdraw, ImageView::class.java)

/**
 * Sits among the withdraw names but carries its own id, tv_home_wallet_send. Each property maps
 * one id to one view, so names do not link properties to each other.
 */
val View.tv_home_wallet_send: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_send, TextView::class.java)

val View.ll_skin_wall_usdt_exchange: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_skin_wall_usdt_exchange, LinearLayout::class.java)

val View.iv_skin_wall_usdt_exchange: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_skin_wall_usdt_exchange, ImageView::class.java)

val View.tv_skin_wall_usdt_exchange: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_skin_wall_usdt_exchange, TextView::class.java)

val View.ll_skin_wall_child_scan: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_skin_wall_child_scan, LinearLayout::class.java)

val View.iv_home_wallet_scan: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_home_wallet_scan, ImageView::class.java)

val View.tv_home_wallet_scan: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_scan, TextView::class.java)

/**
 * Starts three QMUIRelativeLayout row properties: this one, rl_home_wallet_48 and rl_home_usdt.
 * Each is followed by an ImageView and two TextViews, all fetched independently from the same
 * receiver.
 */
val View.rl_home_wallet_24: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_home_wallet_24, QMUIRelativeLayout::class.java)

val View.iv_24: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_24, ImageView::class.java)

val View.tv_24coin: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_24coin, TextView::class.java)

val View.tv_24coin_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_24coin_money, TextView::class.java)

/**
 * Typed as plain View, so only View methods such as visibility changes are available without a
 * cast.
 */
val View.view_line_wallet: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line_wallet, View::class.java)

val View.rl_home_wallet_48: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_home_wallet_48, QMUIRelativeLayout::class.java)

val View.iv_48: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_48, ImageView::class.java)

val View.tv_48coin: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_48coin, TextView::class.java)

val View.tv_48coin_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_48coin_money, TextView::class.java)

val View.rl_home_usdt: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_home_usdt, QMUIRelativeLayout::class.java)

val View.iv_ustd: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_ustd, ImageView::class.java)

val View.tv_wallet_usdt: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_wallet_usdt, TextView::class.java)

val View.tv_home_wallet_usdt_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_home_wallet_usdt_money, TextView::class.java)

val View.qll_wallet_root_container: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.qll_wallet_root_container, QMUILinearLayout::class.java)

/**
 * Returns the MagicIndicator. This file only fetches it, and does nothing to link it to
 * vp_home_wallet_root.
 */
val View.magic_indicator_home_wallet_root: MagicIndicator
    get() = KaceViewUtils.findViewById(this, R.id.magic_indicator_home_wallet_root, MagicIndicator::class.java)

val View.view_line_wallet2: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line_wallet2, View::class.java)

/**
 * Typed as the app's AutoHeightViewPager, giving callers its API without a cast.
 */
val View.vp_home_wallet_root: AutoHeightViewPager
    get() = KaceViewUtils.findViewById(this, R.id.vp_home_wallet_root, AutoHeightViewPager::class.java)
