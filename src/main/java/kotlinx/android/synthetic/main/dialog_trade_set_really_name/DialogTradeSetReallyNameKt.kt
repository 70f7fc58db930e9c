/*
 * Binds the views of the dialog_trade_set_really_name layout to Activity and Fragment receivers.
 * Every view follows one chain: a private inline getter on AndroidExtensionsBase passes the R.id
 * and class to findViewByIdCached. Two public properties, one per receiver type, cast the receiver
 * to AndroidExtensionsBase and return that getter's result. Because the private getter is inline,
 * its body is copied into both public getters. The host must implement AndroidExtensionsBase, or
 * the cast fails at the first read.
 */
package kotlinx.android.synthetic.main.dialog_trade_set_really_name

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.iv_trade_set_really_name_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_trade_set_really_name_close, ImageView::class.java)
val Activity.iv_trade_set_really_name_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_trade_set_really_name_close
val Fragment.iv_trade_set_really_name_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_trade_set_really_name_close
/**
 * The dialog_trade_sell_private_password package also declares tv_title on Activity and Fragment.
 * A file that star-imports both packages therefore gets an ambiguous reference and must import one
 * of them explicitly or under an alias.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
private inline val AndroidExtensionsBase.qrl_trade_set_really_name: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.qrl_trade_set_really_name, QMUIFrameLayout::class.java)
val Activity.qrl_trade_set_really_name: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qrl_trade_set_really_name
val Fragment.qrl_trade_set_really_name: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qrl_trade_set_really_name
private inline val AndroidExtensionsBase.et_trade_set_really_name: AppCompatEditText
    get() = findViewByIdCached(this, R.id.et_trade_set_really_name, AppCompatEditText::class.java)
val Activity.et_trade_set_really_name: AppCompatEditText
    get() = (this as AndroidExtensionsBase).et_trade_set_really_name
val Fragment.et_trade_set_really_name: AppCompatEditText
    get() = (this as AndroidExtensionsBase).et_trade_set_really_name
/**
 * tv_title1 and tv_title2 use their own ids, separate from tv_title, so each pair of public
 * properties resolves only its own view.
 */
private inline val AndroidExtensionsBase.tv_title1: TextView
    get() = findViewByIdCached(this, R.id.tv_title1, TextView::class.java)
val Activity.tv_title1: TextView
    get() = (this as AndroidExtensionsBase).tv_title1
val Fragment.tv_title1: TextView
    get() = (this as AndroidExtensionsBase).tv_title1
private inline val AndroidExtensionsBase.tv_title2: TextView
    get() = findViewByIdCached(this, R.id.tv_title2, TextView::class.java)
val Activity.tv_title2: TextView
    get() = (this as AndroidExtensionsBase).tv_title2
val Fragment.tv_title2: TextView
    get() = (this as AndroidExtensionsBase).tv_title2
/**
 * The button follows the same chain as the views above. Its class literal is QMUIRoundButton,
 * matching the declared type that both public properties return.
 */
private inline val AndroidExtensionsBase.btn_trade_set_really_name_sure: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btn_trade_set_really_name_sure, QMUIRoundButton::class.java)
val Activity.btn_trade_set_really_name_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btn_trade_set_really_name_sure
val Fragment.btn_trade_set_really_name_sure: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btn_trade_set_really_name_sure
