/*
 * Maps seven views of the home wallet layout to typed properties on Activity and Fragment. Each
 * view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with the view's
 * R.id constant and expected class. Two public getters cast the receiver to AndroidExtensionsBase
 * and delegate to that getter. No state lives in this file, and any lookup state belongs to the
 * receiver.
 */
package kotlinx.android.synthetic.main.fragment_home_wallet

import android.app.Activity

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so callers reach it only through the Activity or Fragment wrappers. Both wrappers
 * share this one lookup, so a change to the id or class here applies to both.
 */
private val AndroidExtensionsBase.common_title: android.widget.RelativeLayout
    get() = findViewByIdCached(this, R.id.common_title, android.widget.RelativeLayout::class.java)


val Activity.common_title: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).common_title

/**
 * The compiler does not check this as-cast. A Fragment that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException instead of returning a view.
 */
val Fragment.common_title: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).common_title

private val AndroidExtensionsBase.tv_home_wallet_title: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_title, android.widget.TextView::class.java)


val Activity.tv_home_wallet_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_title

val Fragment.tv_home_wallet_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_title

/**
 * The class argument is a QMUI layout type rather than a framework class, so it must stay in step
 * with the property's declared type.
 */
private val AndroidExtensionsBase.rl_home_wallet_type: com.qmuiteam.qmui.layout.QMUILinearLayout
    get() = findViewByIdCached(this, R.id.rl_home_wallet_type, com.qmuiteam.qmui.layout.QMUILinearLayout::class.java)


val Activity.rl_home_wallet_type: com.qmuiteam.qmui.layout.QMUILinearLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_type

val Fragment.rl_home_wallet_type: com.qmuiteam.qmui.layout.QMUILinearLayout
    get() = (this as AndroidExtensionsBase).rl_home_wallet_type

private val AndroidExtensionsBase.iv_home_wallet_type: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_home_wallet_type, android.widget.ImageView::class.java)


val Activity.iv_home_wallet_type: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_type

val Fragment.iv_home_wallet_type: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_type

private val AndroidExtensionsBase.tv_home_wallet_name: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_home_wallet_name, android.widget.TextView::class.java)


val Activity.tv_home_wallet_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_name

val Fragment.tv_home_wallet_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_home_wallet_name

private val AndroidExtensionsBase.iv_home_wallet_arrow: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_home_wallet_arrow, android.widget.ImageView::class.java)


val Activity.iv_home_wallet_arrow: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_arrow

val Fragment.iv_home_wallet_arrow: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_home_wallet_arrow

private val AndroidExtensionsBase.fl_home_wallet_container: android.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.fl_home_wallet_container, android.widget.FrameLayout::class.java)


val Activity.fl_home_wallet_container: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fl_home_wallet_container

val Fragment.fl_home_wallet_container: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).fl_home_wallet_container
