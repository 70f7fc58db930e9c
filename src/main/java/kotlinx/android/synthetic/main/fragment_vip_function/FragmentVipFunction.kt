/*
 * Gives Activity and Fragment code direct property access to the views of the
 * fragment_vip_function layout. For each view, a private inline extension on AndroidExtensionsBase
 * calls findViewByIdCached with the receiver, the view's R.id and its expected class. A public
 * Activity property and a public Fragment property then cast their receiver to
 * AndroidExtensionsBase and read that private extension. Because the private extension is inline,
 * its body is compiled into both public getters. The receiving Activity or Fragment must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.fragment_vip_function

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

//-------- Cached properties -----------

private inline val AndroidExtensionsBase.iv_vip_function_level_bg:
        android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_vip_function_level_bg, ImageView::class.java)

/**
 * For an Activity, the as cast is the only type check, so a receiver that does not implement
 * AndroidExtensionsBase fails at run time, not at compile time.
 */
val Activity.iv_vip_function_level_bg:
        android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_vip_function_level_bg

/**
 * The Fragment variant casts the Fragment itself, not its host Activity, so it is the Fragment
 * that has to implement AndroidExtensionsBase.
 */
val Fragment.iv_vip_function_level_bg:
        android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_vip_function_level_bg


private inline val AndroidExtensionsBase.tv_club_name_function:
        android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_club_name_function, TextView::class.java)

val Activity.tv_club_name_function:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_club_name_function

val Fragment.tv_club_name_function:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_club_name_function


/**
 * Despite the tv_ prefix, this id is requested as an ImageView, and both public properties below
 * return ImageView.
 */
private inline val AndroidExtensionsBase.tv_club_level_function:
        android.widget.ImageView
    get() = findViewByIdCached(this, R.id.tv_club_level_function, ImageView::class.java)

val Activity.tv_club_level_function:
        android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_club_level_function

val Fragment.tv_club_level_function:
        android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_club_level_function


/**
 * R.id.tv_vip_function_avaiable_money must exist in the generated R class under exactly this
 * spelling, so the layout id and this reference have to be renamed together.
 */
private inline val AndroidExtensionsBase.tv_vip_function_avaiable_money:
        android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_vip_function_avaiable_money, TextView::class.java)

val Activity.tv_vip_function_avaiable_money:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_vip_function_avaiable_money

val Fragment.tv_vip_function_avaiable_money:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_vip_function_avaiable_money


private inline val AndroidExtensionsBase.tv_vip_function_freeze_money:
        android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_vip_function_freeze_money, TextView::class.java)

/**
 * Balance text views are plain TextView lookups, and nothing here formats or sets their content.
 */
val Activity.tv_vip_function_freeze_money:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_vip_function_freeze_money

val Fragment.tv_vip_function_freeze_money:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_vip_function_freeze_money


private inline val AndroidExtensionsBase.iv_vip_function_level_logo:
        android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_vip_function_level_logo, ImageView::class.java)

val Activity.iv_vip_function_level_logo:
        android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_vip_function_level_logo

val Fragment.iv_vip_function_level_logo:
        android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_vip_function_level_logo


/**
 * qfl_xiaofei_type is a QMUIRelativeLayout container, distinct from the tv_vip_xiaofei_type
 * TextView below, and the two use separate ids and separate lookups.
 */
private inline val AndroidExtensionsBase.qfl_xiaofei_type:
        com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.qfl_xiaofei_type, QMUIRelativeLayout::class.java)

val Activity.qfl_xiaofei_type:
        com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_xiaofei_type

val Fragment.qfl_xiaofei_type:
        com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qfl_xiaofei_type


private inline val AndroidExtensionsBase.tv_vip_xiaofei_type:
        android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_vip_xiaofei_type, TextView::class.java)

val Activity.tv_vip_xiaofei_type:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_vip_xiaofei_type

val Fragment.tv_vip_xiaofei_type:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_vip_xiaofei_type


/**
 * qbtn_back_function and btn_vip_function_submit_order share the QMUIRoundButton class argument,
 * and only their ids tell the two lookups apart.
 */
private inline val AndroidExtensionsBase.qbtn_back_function:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_back_function, QMUIRoundButton::class.java)

val Activity.qbtn_back_function:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_back_function

val Fragment.qbtn_back_function:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_back_function


private inline val AndroidExtensionsBase.btn_vip_function_submit_order:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btn_vip_function_submit_order, QMUIRoundButton::class.java)

val Activity.btn_vip_function_submit_order:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btn_vip_function_submit_order

/**
 * As with every Fragment accessor here, the call goes through the same inlined findViewByIdCached
 * code as the Activity version, with only the receiver type differing.
 */
val Fragment.btn_vip_function_submit_order:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btn_vip_function_submit_order
