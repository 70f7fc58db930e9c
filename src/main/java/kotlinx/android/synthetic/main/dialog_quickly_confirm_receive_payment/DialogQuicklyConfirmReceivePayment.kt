/*
 * Exposes the views of a confirmation layout, with close, title, content, checkbox and confirm
 * widgets, as extension properties on Activity and Fragment. Each id has three getters: a private
 * one on AndroidExtensionsBase, and public ones on Activity and Fragment. The public ones cast the
 * receiver to AndroidExtensionsBase and call findViewByIdCached, passing that base both as
 * receiver and as first argument. The receiver must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_quickly_confirm_receive_payment

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Private to this file, so it only serves receivers already typed as AndroidExtensionsBase; the
 * public Activity and Fragment versions repeat its body rather than calling it.
 */
private val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, R.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView
    get() {
        // An unchecked cast, so an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException whenever this property is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivClose, ImageView::class.java)
    }

/**
 * Same cast rule as the Activity version, applied to the Fragment itself rather than to its host
 * activity.
 */
public val Fragment.ivClose: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivClose, ImageView::class.java)
    }

/**
 * Names like tvTitle are common, so when several layouts' synthetic packages define one, the
 * import at the call site picks which id is used.
 */
private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

public val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java)
    }

private val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvContent, TextView::class.java)
    }

public val Fragment.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvContent, TextView::class.java)
    }

private val AndroidExtensionsBase.cb_sure_receive_payment_check: CheckBox
    get() = findViewByIdCached(this, R.id.cb_sure_receive_payment_check, CheckBox::class.java)

public val Activity.cb_sure_receive_payment_check: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cb_sure_receive_payment_check, CheckBox::class.java)
    }

public val Fragment.cb_sure_receive_payment_check: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cb_sure_receive_payment_check, CheckBox::class.java)
    }

private val AndroidExtensionsBase.tv_sure_receive_payment_check: TextView
    get() = findViewByIdCached(this, R.id.tv_sure_receive_payment_check, TextView::class.java)

public val Activity.tv_sure_receive_payment_check: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sure_receive_payment_check, TextView::class.java)
    }

public val Fragment.tv_sure_receive_payment_check: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sure_receive_payment_check, TextView::class.java)
    }

private val AndroidExtensionsBase.tvConfirm: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.tvConfirm, QMUIRoundButton::class.java)

/**
 * The class passed must match the widget type in the layout; despite the tv prefix, this resolves
 * a QMUIRoundButton.
 */
public val Activity.tvConfirm: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvConfirm, QMUIRoundButton::class.java)
    }

public val Fragment.tvConfirm: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvConfirm, QMUIRoundButton::class.java)
    }
