/*
 * Exposes the four views of the merchant welfare dialog to Activities and Fragments. Each id has a
 * private getter on AndroidExtensionsBase that calls findViewByIdCached. The public Activity and
 * Fragment properties cast their receiver to AndroidExtensionsBase and read that getter, so both
 * receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.dialog_mechant_welfare

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private val AndroidExtensionsBase.tv_1: TextView
    get() = findViewByIdCached(this, R.id.tv_1, TextView::class.java)
/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.tv_1: TextView
    get() = (this as AndroidExtensionsBase).tv_1
/**
 * The same cast rule applies to the Fragment receiver.
 */
val Fragment.tv_1: TextView
    get() = (this as AndroidExtensionsBase).tv_1
private val AndroidExtensionsBase.tv_welfare_money: TextView
    get() = findViewByIdCached(this, R.id.tv_welfare_money, TextView::class.java)
val Activity.tv_welfare_money: TextView
    get() = (this as AndroidExtensionsBase).tv_welfare_money
val Fragment.tv_welfare_money: TextView
    get() = (this as AndroidExtensionsBase).tv_welfare_money
private val AndroidExtensionsBase.tv_2: TextView
    get() = findViewByIdCached(this, R.id.tv_2, TextView::class.java)
val Activity.tv_2: TextView
    get() = (this as AndroidExtensionsBase).tv_2
val Fragment.tv_2: TextView
    get() = (this as AndroidExtensionsBase).tv_2
/**
 * The close control is declared as a QMUIRoundButton, so this type must follow any widget change
 * in the layout.
 */
private val AndroidExtensionsBase.tv_welfare_dialog_close: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.tv_welfare_dialog_close, QMUIRoundButton::class.java)
val Activity.tv_welfare_dialog_close: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).tv_welfare_dialog_close
val Fragment.tv_welfare_dialog_close: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).tv_welfare_dialog_close
