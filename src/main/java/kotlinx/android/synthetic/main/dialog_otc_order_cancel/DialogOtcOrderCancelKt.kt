/*
 * Exposes the views of the OTC order cancel dialog layout as properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and asks it, through
 * findViewByIdCached, for the view with the matching R.id, typed as the declared class. The
 * private AndroidExtensionsBase variants make the same call on their own receiver. Both this
 * package and the view subpackage use the same property names, so the import alone decides which
 * set a caller gets. The receiver must implement AndroidExtensionsBase, and the layout must be in
 * place before a property is read.
 */
package kotlinx.android.synthetic.main.dialog_otc_order_cancel

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private val AndroidExtensionsBase.cl_dialog_common_container: QMUIConstraintLayout
    get() = this.findViewByIdCached<QMUIConstraintLayout>(this@cl_dialog_common_container, R.id.cl_dialog_common_container, QMUIConstraintLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and the same holds for every Activity and Fragment getter below.
 */
public val Activity.cl_dialog_common_container: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIConstraintLayout>(base, R.id.cl_dialog_common_container, QMUIConstraintLayout::class.java)
    }

/**
 * Fragment getters do the same lookup as the Activity ones, with the Fragment itself acting as the
 * AndroidExtensionsBase that is passed in.
 */
public val Fragment.cl_dialog_common_container: QMUIConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIConstraintLayout>(base, R.id.cl_dialog_common_container, QMUIConstraintLayout::class.java)
    }

/**
 * Each private AndroidExtensionsBase getter passes its receiver both as the call target and as the
 * first argument, which is what the public getters do with base.
 */
private val AndroidExtensionsBase.tvTitle: TextView
    get() = this.findViewByIdCached<TextView>(this@tvTitle, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvTitle, TextView::class.java)
    }

public val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvTitle, TextView::class.java)
    }

private val AndroidExtensionsBase.tvContent: TextView
    get() = this.findViewByIdCached<TextView>(this@tvContent, R.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvContent, TextView::class.java)
    }

public val Fragment.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvContent, TextView::class.java)
    }

/**
 * tv_cancel_hint resolves to a QMUIRelativeLayout on all three receivers, so callers get layout
 * methods rather than TextView ones.
 */
private val AndroidExtensionsBase.tv_cancel_hint: QMUIRelativeLayout
    get() = this.findViewByIdCached<QMUIRelativeLayout>(this@tv_cancel_hint, R.id.tv_cancel_hint, QMUIRelativeLayout::class.java)

public val Activity.tv_cancel_hint: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.tv_cancel_hint, QMUIRelativeLayout::class.java)
    }

public val Fragment.tv_cancel_hint: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRelativeLayout>(base, R.id.tv_cancel_hint, QMUIRelativeLayout::class.java)
    }

/**
 * tvCancel and tvConfirm are both QMUIRoundButton but sit under separate ids, so each is its own
 * lookup.
 */
private val AndroidExtensionsBase.tvCancel: QMUIRoundButton
    get() = this.findViewByIdCached<QMUIRoundButton>(this@tvCancel, R.id.tvCancel, QMUIRoundButton::class.java)

public val Activity.tvCancel: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRoundButton>(base, R.id.tvCancel, QMUIRoundButton::class.java)
    }

public val Fragment.tvCancel: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRoundButton>(base, R.id.tvCancel, QMUIRoundButton::class.java)
    }

private val AndroidExtensionsBase.tvConfirm: QMUIRoundButton
    get() = this.findViewByIdCached<QMUIRoundButton>(this@tvConfirm, R.id.tvConfirm, QMUIRoundButton::class.java)

public val Activity.tvConfirm: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRoundButton>(base, R.id.tvConfirm, QMUIRoundButton::class.java)
    }

public val Fragment.tvConfirm: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<QMUIRoundButton>(base, R.id.tvConfirm, QMUIRoundButton::class.java)
    }
