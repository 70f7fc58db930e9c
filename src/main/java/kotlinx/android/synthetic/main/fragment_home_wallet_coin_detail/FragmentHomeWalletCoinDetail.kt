/*
 * Exposes views of a layout as typed extension properties on Activity and Fragment. Each view id
 * has three properties of the same name. The public Activity and Fragment properties cast their
 * receiver to AndroidExtensionsBase and read the private property, which calls findViewByIdCached
 * with the receiver, the R.id value and the expected view class. No state is kept in this file.
 * The only precondition is that the receiver implements AndroidExtensionsBase. Every declaration
 * carries @Suppress("unused"), so properties that no screen reads produce no warnings.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet_coin_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.ExpandableCoinTextView
import com.icechao.klinelib.view.KChartView
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * File-private base accessor that both public properties below delegate to. Because it is private,
 * findViewByIdCached for this id is reached only through the Activity and Fragment forms.
 */
@Suppress("unused")
private val AndroidExtensionsBase.iv_coin_logo: ImageView
    get() = findViewByIdCached(this, R.id.iv_coin_logo, ImageView::class.java)

/**
 * The cast happens before any lookup. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException here and never reaches findViewByIdCached.
 */
@Suppress("unused")
val Activity.iv_coin_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_coin_logo

/**
 * The compiler accepts this cast for any Fragment, so the AndroidExtensionsBase requirement is
 * checked only at runtime, each time the getter is read.
 */
@Suppress("unused")
val Fragment.iv_coin_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_coin_logo

/**
 * An extension property cannot have a backing field. So this getter calls findViewByIdCached on
 * every read, and any reuse of the found view depends on that function and the receiver.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_coin_name: TextView
    get() = findViewByIdCached(this, R.id.tv_coin_name, TextView::class.java)

@Suppress("unused")
val Activity.tv_coin_name: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_name

/**
 * Example path: reading tv_coin_name on a Fragment casts it and calls the private tv_coin_name,
 * which calls findViewByIdCached(this, R.id.tv_coin_name, TextView::class.java).
 */
@Suppress("unused")
val Fragment.tv_coin_name: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_name

/**
 * The declared property type and the Class argument name the same view class. If you change one,
 * change the other so the requested class still matches the property type.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_coin_value: TextView
    get() = findViewByIdCached(this, R.id.tv_coin_value, TextView::class.java)

@Suppress("unused")
val Activity.tv_coin_value: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_value

@Suppress("unused")
val Fragment.tv_coin_value: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_value

/**
 * Inside the public getters, the cast expression has static type AndroidExtensionsBase, so the
 * same name resolves to this private extension. If this declaration is removed, those getters stop
 * compiling.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_coin_biandong: TextView
    get() = findViewByIdCached(this, R.id.tv_coin_biandong, TextView::class.java)

@Suppress("unused")
val Activity.tv_coin_biandong: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_biandong

@Suppress("unused")
val Fragment.tv_coin_biandong: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_biandong

/**
 * The lookup key is R.id.tv_coin_date, so renaming the id in the layout breaks this reference at
 * compile time.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_coin_date: TextView
    get() = findViewByIdCached(this, R.id.tv_coin_date, TextView::class.java)

@Suppress("unused")
val Activity.tv_coin_date: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_date

@Suppress("unused")
val Fragment.tv_coin_date: TextView
    get() = (this as AndroidExtensionsBase).tv_coin_date

/**
 * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass for the
 * requested class to fit.
 */
@Suppress("unused")
private val AndroidExtensionsBase.ll_tab_coin_detail: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_tab_coin_detail, LinearLayout::class.java)

@Suppress("unused")
val Activity.ll_tab_coin_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_tab_coin_detail

@Suppress("unused")
val Fragment.ll_tab_coin_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_tab_coin_detail

/**
 * tv_one_min through tv_one_day share the three-part pattern, but each uses its own R.id. Reading
 * one never resolves another.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_one_min: TextView
    get() = findViewByIdCached(this, R.id.tv_one_min, TextView::class.java)

@Suppress("unused")
val Activity.tv_one_min: TextView
    get() = (this as AndroidExtensionsBase).tv_one_min

@Suppress("unused")
val Fragment.tv_one_min: TextView
    get() = (this as AndroidExtensionsBase).tv_one_min

@Suppress("unused")
private val AndroidExtensionsBase.tv_five_min: TextView
    get() = findViewByIdCached(this, R.id.tv_five_min, TextView::class.java)

@Suppress("unused")
val Activity.tv_five_min: TextView
    get() = (this as AndroidExtensionsBase).tv_five_min

@Suppress("unused")
val Fragment.tv_five_min: TextView
    get() = (this as AndroidExtensionsBase).tv_five_min

@Suppress("unused")
private val AndroidExtensionsBase.tv_fifteen_min: TextView
    get() = findViewByIdCached(this, R.id.tv_fifteen_min, TextView::class.java)

@Suppress("unused")
val Activity.tv_fifteen_min: TextView
    get() = (this as AndroidExtensionsBase).tv_fifteen_min

@Suppress("unused")
val Fragment.tv_fifteen_min: TextView
    get() = (this as AndroidExtensionsBase).tv_fifteen_min

/**
 * To add a view, add one private AndroidExtensionsBase getter plus Activity and Fragment getters
 * that delegate to it by the same name.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_hour: TextView
    get() = findViewByIdCached(this, R.id.tv_hour, TextView::class.java)

@Suppress("unused")
val Activity.tv_hour: TextView
    get() = (this as AndroidExtensionsBase).tv_hour

@Suppress("unused")
val Fragment.tv_hour: TextView
    get() = (this as AndroidExtensionsBase).tv_hour

@Suppress("unused")
private val AndroidExtensionsBase.tv_four_hour: TextView
    get() = findViewByIdCached(this, R.id.tv_four_hour, TextView::class.java)

@Suppress("unused")
val Activity.tv_four_hour: TextView
    get() = (this as AndroidExtensionsBase).tv_four_hour

@Suppress("unused")
val Fragment.tv_four_hour: TextView
    get() = (this as AndroidExtensionsBase).tv_four_hour

@Suppress("unused")
private val AndroidExtensionsBase.tv_one_day: TextView
    get() = findViewByIdCached(this, R.id.tv_one_day, TextView::class.java)

@Suppress("unused")
val Activity.tv_one_day: TextView
    get() = (this as AndroidExtensionsBase).tv_one_day

@Suppress("unused")
val Fragment.tv_one_day: TextView
    get() = (this as AndroidExtensionsBase).tv_one_day

/**
 * The property type comes from com.icechao.klinelib. Reading it only returns the view through
 * findViewByIdCached and sets nothing on the chart.
 */
@Suppress("unused")
private val AndroidExtensionsBase.kLineChartView: KChartView
    get() = findViewByIdCached(this, R.id.kLineChartView, KChartView::class.java)

@Suppress("unused")
val Activity.kLineChartView: KChartView
    get() = (this as AndroidExtensionsBase).kLineChartView

@Suppress("unused")
val Fragment.kLineChartView: KChartView
    get() = (this as AndroidExtensionsBase).kLineChartView

/**
 * ImageView lookup. The receiver passed as the first argument is the AndroidExtensionsBase
 * instance, not a View.
 */
@Suppress("unused")
private val AndroidExtensionsBase.iv_kine_web_logo: ImageView
    get() = findViewByIdCached(this, R.id.iv_kine_web_logo, ImageView::class.java)

@Suppress("unused")
val Activity.iv_kine_web_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_kine_web_logo

@Suppress("unused")
val Fragment.iv_kine_web_logo: ImageView
    get() = (this as AndroidExtensionsBase).iv_kine_web_logo

/**
 * iv_kine_expand is a separate id from iv_kine_web_logo, although both are ImageView lookups with
 * the same call shape.
 */
@Suppress("unused")
private val AndroidExtensionsBase.iv_kine_expand: ImageView
    get() = findViewByIdCached(this, R.id.iv_kine_expand, ImageView::class.java)

@Suppress("unused")
val Activity.iv_kine_expand: ImageView
    get() = (this as AndroidExtensionsBase).iv_kine_expand

@Suppress("unused")
val Fragment.iv_kine_expand: ImageView
    get() = (this as AndroidExtensionsBase).iv_kine_expand

/**
 * A plain TextView accessor. Its Activity and Fragment forms differ only in the receiver type they
 * accept before the cast.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_detail: TextView
    get() = findViewByIdCached(this, R.id.tv_detail, TextView::class.java)

@Suppress("unused")
val Activity.tv_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_detail

@Suppress("unused")
val Fragment.tv_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_detail

/**
 * Typed as QMUIRelativeLayout from com.qmuiteam.qmui.layout, so the import and the Class argument
 * must both name that type.
 */
@Suppress("unused")
private val AndroidExtensionsBase.qrl_value_container: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.qrl_value_container, QMUIRelativeLayout::class.java)

@Suppress("unused")
val Activity.qrl_value_container: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_value_container

@Suppress("unused")
val Fragment.qrl_value_container: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_value_container

/**
 * tv_lszgj and tv_lszgj_value are distinct ids with distinct lookups. Reading the label never
 * resolves the value view, or the reverse.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_lszgj: TextView
    get() = findViewByIdCached(this, R.id.tv_lszgj, TextView::class.java)

@Suppress("unused")
val Activity.tv_lszgj: TextView
    get() = (this as AndroidExtensionsBase).tv_lszgj

@Suppress("unused")
val Fragment.tv_lszgj: TextView
    get() = (this as AndroidExtensionsBase).tv_lszgj

@Suppress("unused")
private val AndroidExtensionsBase.tv_lszgj_value: TextView
    get() = findViewByIdCached(this, R.id.tv_lszgj_value, TextView::class.java)

@Suppress("unused")
val Activity.tv_lszgj_value: TextView
    get() = (this as AndroidExtensionsBase).tv_lszgj_value

@Suppress("unused")
val Fragment.tv_lszgj_value: TextView
    get() = (this as AndroidExtensionsBase).tv_lszgj_value

/**
 * Same label/value split as above: tv_lszdj here and tv_lszdj_value below, each resolved
 * independently.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_lszdj: TextView
    get() = findViewByIdCached(this, R.id.tv_lszdj, TextView::class.java)

@Suppress("unused")
val Activity.tv_lszdj: TextView
    get() = (this as AndroidExtensionsBase).tv_lszdj

@Suppress("unused")
val Fragment.tv_lszdj: TextView
    get() = (this as AndroidExtensionsBase).tv_lszdj

@Suppress("unused")
private val AndroidExtensionsBase.tv_lszdj_value: TextView
    get() = findViewByIdCached(this, R.id.tv_lszdj_value, TextView::class.java)

@Suppress("unused")
val Activity.tv_lszdj_value: TextView
    get() = (this as AndroidExtensionsBase).tv_lszdj_value

@Suppress("unused")
val Fragment.tv_lszdj_value: TextView
    get() = (this as AndroidExtensionsBase).tv_lszdj_value

/**
 * tv_fxsj follows the pattern unchanged. Only the id and the property name differ from its
 * neighbours.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_fxsj: TextView
    get() = findViewByIdCached(this, R.id.tv_fxsj, TextView::class.java)

@Suppress("unused")
val Activity.tv_fxsj: TextView
    get() = (this as AndroidExtensionsBase).tv_fxsj

@Suppress("unused")
val Fragment.tv_fxsj: TextView
    get() = (this as AndroidExtensionsBase).tv_fxsj

@Suppress("unused")
private val AndroidExtensionsBase.tv_fxsj_value: TextView
    get() = findViewByIdCached(this, R.id.tv_fxsj_value, TextView::class.java)

@Suppress("unused")
val Activity.tv_fxsj_value: TextView
    get() = (this as AndroidExtensionsBase).tv_fxsj_value

@Suppress("unused")
val Fragment.tv_fxsj_value: TextView
    get() = (this as AndroidExtensionsBase).tv_fxsj_value

/**
 * Private accessor for tv_zl. The public pair that delegates to it follows immediately, and
 * tv_zl_value repeats the same arrangement.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_zl: TextView
    get() = findViewByIdCached(this, R.id.tv_zl, TextView::class.java)

@Suppress("unused")
val Activity.tv_zl: TextView
    get() = (this as AndroidExtensionsBase).tv_zl

@Suppress("unused")
val Fragment.tv_zl: TextView
    get() = (this as AndroidExtensionsBase).tv_zl

@Suppress("unused")
private val AndroidExtensionsBase.tv_zl_value: TextView
    get() = findViewByIdCached(this, R.id.tv_zl_value, TextView::class.java)

@Suppress("unused")
val Activity.tv_zl_value: TextView
    get() = (this as AndroidExtensionsBase).tv_zl_value

@Suppress("unused")
val Fragment.tv_zl_value: TextView
    get() = (this as AndroidExtensionsBase).tv_zl_value

/**
 * tv_ltl and tv_ltl_value follow the same label/value arrangement, each with its own
 * findViewByIdCached call.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_ltl: TextView
    get() = findViewByIdCached(this, R.id.tv_ltl, TextView::class.java)

@Suppress("unused")
val Activity.tv_ltl: TextView
    get() = (this as AndroidExtensionsBase).tv_ltl

@Suppress("unused")
val Fragment.tv_ltl: TextView
    get() = (this as AndroidExtensionsBase).tv_ltl

@Suppress("unused")
private val AndroidExtensionsBase.tv_ltl_value: TextView
    get() = findViewByIdCached(this, R.id.tv_ltl_value, TextView::class.java)

@Suppress("unused")
val Activity.tv_ltl_value: TextView
    get() = (this as AndroidExtensionsBase).tv_ltl_value

@Suppress("unused")
val Fragment.tv_ltl_value: TextView
    get() = (this as AndroidExtensionsBase).tv_ltl_value

/**
 * tv_ltsz_sort sits beside tv_ltsz and tv_ltsz_value but has its own id. The three are looked up
 * independently.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_ltsz_sort: TextView
    get() = findViewByIdCached(this, R.id.tv_ltsz_sort, TextView::class.java)

@Suppress("unused")
val Activity.tv_ltsz_sort: TextView
    get() = (this as AndroidExtensionsBase).tv_ltsz_sort

@Suppress("unused")
val Fragment.tv_ltsz_sort: TextView
    get() = (this as AndroidExtensionsBase).tv_ltsz_sort

@Suppress("unused")
private val AndroidExtensionsBase.tv_ltsz: TextView
    get() = findViewByIdCached(this, R.id.tv_ltsz, TextView::class.java)

@Suppress("unused")
val Activity.tv_ltsz: TextView
    get() = (this as AndroidExtensionsBase).tv_ltsz

@Suppress("unused")
val Fragment.tv_ltsz: TextView
    get() = (this as AndroidExtensionsBase).tv_ltsz

@Suppress("unused")
private val AndroidExtensionsBase.tv_ltsz_value: TextView
    get() = findViewByIdCached(this, R.id.tv_ltsz_value, TextView::class.java)

@Suppress("unused")
val Activity.tv_ltsz_value: TextView
    get() = (this as AndroidExtensionsBase).tv_ltsz_value

@Suppress("unused")
val Fragment.tv_ltsz_value: TextView
    get() = (this as AndroidExtensionsBase).tv_ltsz_value

/**
 * tv_about_coin is typed as TextView, while the related tv_about_coin_value below uses a custom
 * view class.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_about_coin: TextView
    get() = findViewByIdCached(this, R.id.tv_about_coin, TextView::class.java)

@Suppress("unused")
val Activity.tv_about_coin: TextView
    get() = (this as AndroidExtensionsBase).tv_about_coin

@Suppress("unused")
val Fragment.tv_about_coin: TextView
    get() = (this as AndroidExtensionsBase).tv_about_coin

/**
 * Uses ExpandableCoinTextView from the app's home widget package. The layout must declare that
 * class for this id, or the requested type will not fit.
 */
@Suppress("unused")
private val AndroidExtensionsBase.tv_about_coin_value: ExpandableCoinTextView
    get() = findViewByIdCached(this, R.id.tv_about_coin_value, ExpandableCoinTextView::class.java)

@Suppress("unused")
val Activity.tv_about_coin_value: ExpandableCoinTextView
    get() = (this as AndroidExtensionsBase).tv_about_coin_value

/**
 * Last Fragment accessor. As with the others, its result type is ExpandableCoinTextView rather
 * than a plain TextView, so callers can use that class's members directly.
 */
@Suppress("unused")
val Fragment.tv_about_coin_value: ExpandableCoinTextView
    get() = (this as AndroidExtensionsBase).tv_about_coin_value
