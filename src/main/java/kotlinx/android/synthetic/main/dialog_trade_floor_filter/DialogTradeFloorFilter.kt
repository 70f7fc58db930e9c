/*
 * Exposes the widgets of the trade floor filter dialog as extension properties on Activity and
 * Fragment, each backed by a private property on AndroidExtensionsBase. A public getter casts its
 * receiver to AndroidExtensionsBase and reads the private property. That property's inline getter
 * calls findViewByIdCached with the base as both receiver and first argument, plus an R.id
 * constant and the expected widget class. This file keeps no state of its own; any Activity or
 * Fragment that reads these properties must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_trade_floor_filter

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Marked inline, so its body is expanded into the Activity and Fragment getters below instead of
 * being called. A change to the id or class here therefore applies to both paths.
 */
private val AndroidExtensionsBase.tvTitle: TextView
    inline get() = this.findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. Such a mistake compiles fine and only shows up the first time the
 * property is read.
 */
public val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tvTitle
    }

/**
 * Same cast as the Activity version but applied to the Fragment itself, so the Fragment class, not
 * its host Activity, must implement AndroidExtensionsBase.
 */
public val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tvTitle
    }
/**
 * Requested and typed as ImageView. The element under R.id.ivClose in the layout has to be an
 * ImageView or the class argument and property type no longer match it.
 */
private val AndroidExtensionsBase.ivClose: ImageView
    inline get() = this.findViewByIdCached(this, R.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.ivClose
    }

public val Fragment.ivClose: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.ivClose
    }
private val AndroidExtensionsBase.tv_merchant_nickname: TextView
    inline get() = this.findViewByIdCached(this, R.id.tv_merchant_nickname, TextView::class.java)

public val Activity.tv_merchant_nickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_merchant_nickname
    }

public val Fragment.tv_merchant_nickname: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_merchant_nickname
    }
/**
 * The nickname field is split into a QMUIFrameLayout container here and the input itself below, so
 * styling the box and reading the text go through different properties.
 */
private val AndroidExtensionsBase.fl_merchant_nickname: QMUIFrameLayout
    inline get() = this.findViewByIdCached(this, R.id.fl_merchant_nickname, QMUIFrameLayout::class.java)

public val Activity.fl_merchant_nickname: QMUIFrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.fl_merchant_nickname
    }

public val Fragment.fl_merchant_nickname: QMUIFrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.fl_merchant_nickname
    }
/**
 * The nickname input is typed as AppCompatEditText, while the amount input further down uses plain
 * EditText, so the two fields reach callers with different static types.
 */
private val AndroidExtensionsBase.et_merchant_nickname: AppCompatEditText
    inline get() = this.findViewByIdCached(this, R.id.et_merchant_nickname, AppCompatEditText::class.java)

public val Activity.et_merchant_nickname: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.et_merchant_nickname
    }

public val Fragment.et_merchant_nickname: AppCompatEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.et_merchant_nickname
    }
private val AndroidExtensionsBase.tv_paster_filter: TextView
    inline get() = this.findViewByIdCached(this, R.id.tv_paster_filter, TextView::class.java)

public val Activity.tv_paster_filter: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_paster_filter
    }

public val Fragment.tv_paster_filter: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_paster_filter
    }
private val AndroidExtensionsBase.tv_otc_filter_amount_range: TextView
    inline get() = this.findViewByIdCached(this, R.id.tv_otc_filter_amount_range, TextView::class.java)

public val Activity.tv_otc_filter_amount_range: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_amount_range
    }

public val Fragment.tv_otc_filter_amount_range: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_amount_range
    }
/**
 * Returns the QMUILinearLayout that groups the amount-range views, separate from the
 * tv_otc_filter_amount_range label above it.
 */
private val AndroidExtensionsBase.ll_otc_filter_amount_range: QMUILinearLayout
    inline get() = this.findViewByIdCached(this, R.id.ll_otc_filter_amount_range, QMUILinearLayout::class.java)

public val Activity.ll_otc_filter_amount_range: QMUILinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.ll_otc_filter_amount_range
    }

public val Fragment.ll_otc_filter_amount_range: QMUILinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.ll_otc_filter_amount_range
    }
/**
 * Requested and typed as EditText despite the tv prefix, so callers get an editable field and can
 * read or set its text directly.
 */
private val AndroidExtensionsBase.tv_otc_filter_amount_range_min: EditText
    inline get() = this.findViewByIdCached(this, R.id.tv_otc_filter_amount_range_min, EditText::class.java)

public val Activity.tv_otc_filter_amount_range_min: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_amount_range_min
    }

public val Fragment.tv_otc_filter_amount_range_min: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_amount_range_min
    }
private val AndroidExtensionsBase.rl_otc_filter_private: RelativeLayout
    inline get() = this.findViewByIdCached(this, R.id.rl_otc_filter_private, RelativeLayout::class.java)

public val Activity.rl_otc_filter_private: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.rl_otc_filter_private
    }

public val Fragment.rl_otc_filter_private: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.rl_otc_filter_private
    }
private val AndroidExtensionsBase.tv_otc_filter_private: TextView
    inline get() = this.findViewByIdCached(this, R.id.tv_otc_filter_private, TextView::class.java)

public val Activity.tv_otc_filter_private: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_private
    }

public val Fragment.tv_otc_filter_private: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_private
    }
/**
 * Returns the RecyclerView itself. Nothing here sets an adapter or layout manager, so the caller
 * has to attach both before any rows appear.
 */
private val AndroidExtensionsBase.rv_otc_filter_private: RecyclerView
    inline get() = this.findViewByIdCached(this, R.id.rv_otc_filter_private, RecyclerView::class.java)

public val Activity.rv_otc_filter_private: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.rv_otc_filter_private
    }

public val Fragment.rv_otc_filter_private: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.rv_otc_filter_private
    }
private val AndroidExtensionsBase.tv_otc_filter_pay_way: TextView
    inline get() = this.findViewByIdCached(this, R.id.tv_otc_filter_pay_way, TextView::class.java)

public val Activity.tv_otc_filter_pay_way: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_pay_way
    }

public val Fragment.tv_otc_filter_pay_way: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.tv_otc_filter_pay_way
    }
/**
 * A second RecyclerView under its own id, so it can carry an adapter independent of
 * rv_otc_filter_private.
 */
private val AndroidExtensionsBase.rv_otc_filter_pay_way: RecyclerView
    inline get() = this.findViewByIdCached(this, R.id.rv_otc_filter_pay_way, RecyclerView::class.java)

public val Activity.rv_otc_filter_pay_way: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.rv_otc_filter_pay_way
    }

public val Fragment.rv_otc_filter_pay_way: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.rv_otc_filter_pay_way
    }
/**
 * Reset and confirm are both QMUIRoundButton and differ only in id. A swapped id would bind a
 * click handler to the wrong button with no type error.
 */
private val AndroidExtensionsBase.qbtn_otc_filter_reset: QMUIRoundButton
    inline get() = this.findViewByIdCached(this, R.id.qbtn_otc_filter_reset, QMUIRoundButton::class.java)

public val Activity.qbtn_otc_filter_reset: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.qbtn_otc_filter_reset
    }

public val Fragment.qbtn_otc_filter_reset: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.qbtn_otc_filter_reset
    }
private val AndroidExtensionsBase.qbtn_otc_filter_sure: QMUIRoundButton
    inline get() = this.findViewByIdCached(this, R.id.qbtn_otc_filter_sure, QMUIRoundButton::class.java)

public val Activity.qbtn_otc_filter_sure: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.qbtn_otc_filter_sure
    }

/**
 * Like every wrapper here, it adds nothing beyond the cast. A new widget needs its own private
 * inline base property plus both the Activity and Fragment wrappers, written in this same shape.
 */
public val Fragment.qbtn_otc_filter_sure: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.qbtn_otc_filter_sure
    }
