/*
 * Exposes the six views of the order comment dialog to Activities and Fragments: a close icon, a
 * text view, a StarBar rating, a frame layout, an edit field and a submit button. Each id has a
 * private getter on AndroidExtensionsBase that calls findViewByIdCached. It also has two public
 * properties, one for Activity and one for Fragment, which cast the receiver to
 * AndroidExtensionsBase and delegate to that getter. The cast fails with ClassCastException for
 * any receiver that does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_mine_order_comment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.StarBar
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private val AndroidExtensionsBase.iv_comment_dialog_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_comment_dialog_close, ImageView::class.java)
/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase.
 */
val Activity.iv_comment_dialog_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_comment_dialog_close
/**
 * Fragment form of the same accessor, with the same cast requirement.
 */
val Fragment.iv_comment_dialog_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_comment_dialog_close
private val AndroidExtensionsBase.tv_6: TextView
    get() = findViewByIdCached(this, R.id.tv_6, TextView::class.java)
val Activity.tv_6: TextView
    get() = (this as AndroidExtensionsBase).tv_6
val Fragment.tv_6: TextView
    get() = (this as AndroidExtensionsBase).tv_6
/**
 * StarBar comes from the app's own base widget package, not from the Android framework or QMUI.
 */
private val AndroidExtensionsBase.rating_order_user_dialog: StarBar
    get() = findViewByIdCached(this, R.id.rating_order_user_dialog, StarBar::class.java)
val Activity.rating_order_user_dialog: StarBar
    get() = (this as AndroidExtensionsBase).rating_order_user_dialog
val Fragment.rating_order_user_dialog: StarBar
    get() = (this as AndroidExtensionsBase).rating_order_user_dialog
private val AndroidExtensionsBase.qfl_user_comment_order_dialog: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.qfl_user_comment_order_dialog, QMUIFrameLayout::class.java)
val Activity.qfl_user_comment_order_dialog: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qfl_user_comment_order_dialog
val Fragment.qfl_user_comment_order_dialog: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qfl_user_comment_order_dialog
/**
 * Typed as AppCompatEditText, which makes it the only editable view among these six properties.
 */
private val AndroidExtensionsBase.et_user_comment_order_dialog: AppCompatEditText
    get() = findViewByIdCached(this, R.id.et_user_comment_order_dialog, AppCompatEditText::class.java)
val Activity.et_user_comment_order_dialog: AppCompatEditText
    get() = (this as AndroidExtensionsBase).et_user_comment_order_dialog
val Fragment.et_user_comment_order_dialog: AppCompatEditText
    get() = (this as AndroidExtensionsBase).et_user_comment_order_dialog
/**
 * Like the other views, the submit button's Activity and Fragment forms share the private getter
 * here.
 */
private val AndroidExtensionsBase.qbtn_user_comment_order_dialog_submit: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_user_comment_order_dialog_submit, QMUIRoundButton::class.java)
val Activity.qbtn_user_comment_order_dialog_submit: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_user_comment_order_dialog_submit
val Fragment.qbtn_user_comment_order_dialog_submit: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_user_comment_order_dialog_submit
