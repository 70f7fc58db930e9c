/*
 * Gives Activities and Fragments typed access to six views by id: a QMUIFrameLayout, a
 * QMUIConstraintLayout, an ImageView and three TextViews. Each id has three accessors. One is a
 * private inline property on AndroidExtensionsBase. The other two are public properties on
 * Activity and Fragment that cast the receiver to that interface before calling
 * findViewByIdCached. The class argument fixes the static return type. A receiver that does not
 * implement AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.item_sell_pay_way

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout

private inline val AndroidExtensionsBase.qfl_pay_way: QMUIFrameLayout
  get() = findViewByIdCached<QMUIFrameLayout>(this, R.id.qfl_pay_way, QMUIFrameLayout::class.java)

/**
 * The property name matches R.id.qfl_pay_way exactly, snake_case included, so renaming the id in
 * the layout means renaming this property and every caller.
 */
public val Activity.qfl_pay_way: QMUIFrameLayout
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<QMUIFrameLayout>(view, R.id.qfl_pay_way, QMUIFrameLayout::class.java)
  }

public val Fragment.qfl_pay_way: QMUIFrameLayout
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<QMUIFrameLayout>(view, R.id.qfl_pay_way, QMUIFrameLayout::class.java)
  }

private inline val AndroidExtensionsBase.viewBg: QMUIConstraintLayout
  get() = findViewByIdCached<QMUIConstraintLayout>(this, R.id.viewBg, QMUIConstraintLayout::class.java)

/**
 * viewBg is typed QMUIConstraintLayout rather than View, so callers get that layout's API
 * directly. The id must name a view of that class in whatever hierarchy the receiver searches.
 */
public val Activity.viewBg: QMUIConstraintLayout
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<QMUIConstraintLayout>(view, R.id.viewBg, QMUIConstraintLayout::class.java)
  }

public val Fragment.viewBg: QMUIConstraintLayout
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<QMUIConstraintLayout>(view, R.id.viewBg, QMUIConstraintLayout::class.java)
  }

private inline val AndroidExtensionsBase.tvWay: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvWay, TextView::class.java)

public val Activity.tvWay: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvWay, TextView::class.java)
  }

public val Fragment.tvWay: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvWay, TextView::class.java)
  }

private inline val AndroidExtensionsBase.ivMore: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivMore, ImageView::class.java)

public val Activity.ivMore: ImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<ImageView>(view, R.id.ivMore, ImageView::class.java)
  }

public val Fragment.ivMore: ImageView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<ImageView>(view, R.id.ivMore, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvName, TextView::class.java)

/**
 * tvName and R.id.tvName also appear in item_search_message with the same receivers, so
 * star-importing both packages into one file makes tvName ambiguous.
 */
public val Activity.tvName: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvName, TextView::class.java)
  }

public val Fragment.tvName: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvName, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tvNumber: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvNumber, TextView::class.java)

/**
 * Like every public getter here, this one repeats the cast and lookup inline instead of calling
 * the private form. A change to the lookup must therefore be made in each getter.
 */
public val Activity.tvNumber: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvNumber, TextView::class.java)
  }

public val Fragment.tvNumber: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvNumber, TextView::class.java)
  }
