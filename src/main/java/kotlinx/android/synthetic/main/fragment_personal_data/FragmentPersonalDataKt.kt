/*
 * Exposes views of the personal-data layout as extension properties on Activity and Fragment. Each
 * view gets three properties. A private one on AndroidExtensionsBase calls findViewByIdCached with
 * the receiver, the view id and the expected class. Public Activity and Fragment ones cast the
 * receiver to AndroidExtensionsBase and forward to it. The title id is taken from the R class
 * imported at the top, while every other id is named through com.fenlara.goweb3.R.
 */
package kotlinx.android.synthetic.main.fragment_personal_data

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.R

import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups.
private val AndroidExtensionsBase.title: View
    get() = findViewByIdCached(this, R.id.title, View::class.java)
/**
 * Casts the receiver and reads the private property. An Activity that does not implement
 * AndroidExtensionsBase fails here with ClassCastException at the first access, not at compile
 * time.
 */
val Activity.title: View
    get() = (this as AndroidExtensionsBase).title
/**
 * Forwards the same way as the Activity version, so one private getter serves both receiver kinds
 * and each view name maps to exactly one id.
 */
val Fragment.title: View
    get() = (this as AndroidExtensionsBase).title
/**
 * The class argument sets the type of the returned view, so it must agree with the declared
 * property type; here both are QMUIRelativeLayout.
 */
private val AndroidExtensionsBase.rl_person_avatar_container: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_person_avatar_container, QMUIRelativeLayout::class.java)
val Activity.rl_person_avatar_container: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_person_avatar_container
val Fragment.rl_person_avatar_container: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_person_avatar_container
/**
 * Follows the same three-property pattern: the private getter does the lookup, and the public ones
 * only cast and forward.
 */
private val AndroidExtensionsBase.qriv_person_avatar: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qriv_person_avatar, QMUIRadiusImageView::class.java)
val Activity.qriv_person_avatar: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).qriv_person_avatar
val Fragment.qriv_person_avatar: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = (this as AndroidExtensionsBase).qriv_person_avatar
/**
 * The really_name views come as a pair from separate ids: rl_really_name returns a RelativeLayout
 * and tv_really_name, below, a TextView.
 */
private val AndroidExtensionsBase.rl_really_name: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_really_name, RelativeLayout::class.java)
val Activity.rl_really_name: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_really_name
val Fragment.rl_really_name: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_really_name
private val AndroidExtensionsBase.tv_really_name: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_really_name, TextView::class.java)
val Activity.tv_really_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_really_name
val Fragment.tv_really_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_really_name
/**
 * The htv_ properties return HorizontalMessageWidget; only the id and the class passed differ from
 * the TextView lookups.
 */
private val AndroidExtensionsBase.htv_nick_name: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_nick_name, HorizontalMessageWidget::class.java)
val Activity.htv_nick_name: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_nick_name
val Fragment.htv_nick_name: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_nick_name
private val AndroidExtensionsBase.htv_gender: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_gender, HorizontalMessageWidget::class.java)
val Activity.htv_gender: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_gender
val Fragment.htv_gender: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_gender
private val AndroidExtensionsBase.tv_user_name: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_user_name, TextView::class.java)
val Activity.tv_user_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_user_name
val Fragment.tv_user_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_user_name
/**
 * Each access repeats the call to findViewByIdCached; whether an earlier result is reused is
 * decided there, not in this getter.
 */
private val AndroidExtensionsBase.tv_invite_code: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_invite_code, TextView::class.java)
val Activity.tv_invite_code: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_invite_code
val Fragment.tv_invite_code: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_invite_code
private val AndroidExtensionsBase.rl_qr_code: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_qr_code, RelativeLayout::class.java)
/**
 * Reading any of these public properties on an Activity or Fragment triggers the lookup; nothing
 * is resolved when the file loads.
 */
val Activity.rl_qr_code: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_qr_code
val Fragment.rl_qr_code: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_qr_code
private val AndroidExtensionsBase.tv_left_content: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_left_content, TextView::class.java)
val Activity.tv_left_content: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_left_content
val Fragment.tv_left_content: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_left_content
/**
 * tv_right_content is declared and looked up as an ImageView, not a TextView, so code using it
 * gets ImageView methods only.
 */
private val AndroidExtensionsBase.tv_right_content: android.widget.ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_right_content, ImageView::class.java)
val Activity.tv_right_content: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_right_content
val Fragment.tv_right_content: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_right_content
/**
 * htv_sign, htv_birthday and htv_wx_code repeat the HorizontalMessageWidget pattern with their own
 * ids.
 */
private val AndroidExtensionsBase.htv_sign: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_sign, HorizontalMessageWidget::class.java)
val Activity.htv_sign: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_sign
val Fragment.htv_sign: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_sign
private val AndroidExtensionsBase.htv_birthday: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_birthday, HorizontalMessageWidget::class.java)
val Activity.htv_birthday: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_birthday
val Fragment.htv_birthday: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_birthday
private val AndroidExtensionsBase.htv_wx_code: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.htv_wx_code, HorizontalMessageWidget::class.java)
/**
 * The Activity and Fragment getters never look anything up themselves; changing the lookup
 * behaviour means changing the private getter above.
 */
val Activity.htv_wx_code: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_wx_code
/**
 * As with every other forwarding getter, a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException here.
 */
val Fragment.htv_wx_code: com.fenlara.goweb3.base.widget.HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).htv_wx_code
