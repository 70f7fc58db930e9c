/*
 * Exposes the widgets of the coin-detail layout as read-only extension properties on View, so code
 * holding that layout's root can write root.tv_coin_name instead of an explicit lookup. Each
 * getter passes the receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById, and returns the result typed as that class. The properties have no
 * backing field, so every read repeats the call instead of keeping a reference. No property
 * depends on another, so they can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_coin_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.ExpandableCoinTextView
import com.icechao.klinelib.view.KChartView
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Looks up R.id.iv_coin_logo under the receiver. The ImageView class argument matches the declared
 * type, so if the layout changes this widget, both must change together.
 */
val View.iv_coin_logo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_coin_logo, ImageView::class.java)

val View.tv_coin_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_coin_name, TextView::class.java)

val View.tv_coin_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_coin_value, TextView::class.java)

val View.tv_coin_biandong: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_coin_biandong, TextView::class.java)

val View.tv_coin_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_coin_date, TextView::class.java)

val View.ll_tab_coin_detail: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_tab_coin_detail, LinearLayout::class.java)

/**
 * The six interval TextViews up to tv_one_day each come from their own id. None is reached through
 * ll_tab_coin_detail, so reading them does not require reading that LinearLayout first.
 */
val View.tv_one_min: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_one_min, TextView::class.java)

val View.tv_five_min: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_five_min, TextView::class.java)

val View.tv_fifteen_min: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_fifteen_min, TextView::class.java)

val View.tv_hour: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hour, TextView::class.java)

val View.tv_four_hour: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_four_hour, TextView::class.java)

val View.tv_one_day: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_one_day, TextView::class.java)

/**
 * Typed as KChartView from the klinelib library, so callers can use that chart's API without a
 * cast.
 */
val View.kLineChartView: KChartView
    get() = KaceViewUtils.findViewById(this, R.id.kLineChartView, KChartView::class.java)

val View.iv_kine_web_logo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_kine_web_logo, ImageView::class.java)

val View.iv_kine_expand: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_kine_expand, ImageView::class.java)

val View.tv_detail: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_detail, TextView::class.java)

/**
 * Returns the QMUIRelativeLayout qrl_value_container. The label and value TextView pairs that
 * follow are each looked up from the receiver, not through this property.
 */
val View.qrl_value_container: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.qrl_value_container, QMUIRelativeLayout::class.java)

val View.tv_lszgj: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lszgj, TextView::class.java)

val View.tv_lszgj_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lszgj_value, TextView::class.java)

val View.tv_lszdj: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lszdj, TextView::class.java)

val View.tv_lszdj_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_lszdj_value, TextView::class.java)

val View.tv_fxsj: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_fxsj, TextView::class.java)

val View.tv_fxsj_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_fxsj_value, TextView::class.java)

val View.tv_zl: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zl, TextView::class.java)

val View.tv_zl_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_zl_value, TextView::class.java)

val View.tv_ltl: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ltl, TextView::class.java)

val View.tv_ltl_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ltl_value, TextView::class.java)

val View.tv_ltsz_sort: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ltsz_sort, TextView::class.java)

val View.tv_ltsz: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ltsz, TextView::class.java)

val View.tv_ltsz_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ltsz_value, TextView::class.java)

val View.tv_about_coin: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_about_coin, TextView::class.java)

/**
 * The only property here typed as the app's ExpandableCoinTextView, so its extra methods are
 * available on the returned value.
 */
val View.tv_about_coin_value: ExpandableCoinTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_about_coin_value, ExpandableCoinTextView::class.java)
