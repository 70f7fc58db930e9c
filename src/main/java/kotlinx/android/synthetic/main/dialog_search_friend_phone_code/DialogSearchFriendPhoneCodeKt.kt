/*
 * Exposes the widgets of one dialog layout as properties on Activity and Fragment. Each widget has
 * a private inline getter on AndroidExtensionsBase, which calls findViewByIdCached with the
 * widget's id and class. Two public getters then cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that getter. The lookup only works on hosts that implement
 * AndroidExtensionsBase and whose content holds these ids.
 */
package kotlinx.android.synthetic.main.dialog_search_friend_phone_code

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.AddFriendInputPhoneEditText
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Private and inline, so the shared lookup is copied into both public getters and cannot be called
 * on an AndroidExtensionsBase from outside this file.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
	get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The unchecked cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_content: TextView
	get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Activity.tv_content: TextView
	get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView
	get() = (this as AndroidExtensionsBase).tv_content

/**
 * Typed as the app's own AddFriendInputPhoneEditText, so callers reach its members without a cast.
 */
private inline val AndroidExtensionsBase.vet_friend_code_verify_code: AddFriendInputPhoneEditText
	get() = findViewByIdCached(this, R.id.vet_friend_code_verify_code, AddFriendInputPhoneEditText::class.java)

val Activity.vet_friend_code_verify_code: AddFriendInputPhoneEditText
	get() = (this as AndroidExtensionsBase).vet_friend_code_verify_code

val Fragment.vet_friend_code_verify_code: AddFriendInputPhoneEditText
	get() = (this as AndroidExtensionsBase).vet_friend_code_verify_code

private inline val AndroidExtensionsBase.qbtn_friend_code_verify_cancel: QMUIRoundButton
	get() = findViewByIdCached(this, R.id.qbtn_friend_code_verify_cancel, QMUIRoundButton::class.java)

val Activity.qbtn_friend_code_verify_cancel: QMUIRoundButton
	get() = (this as AndroidExtensionsBase).qbtn_friend_code_verify_cancel

val Fragment.qbtn_friend_code_verify_cancel: QMUIRoundButton
	get() = (this as AndroidExtensionsBase).qbtn_friend_code_verify_cancel

private inline val AndroidExtensionsBase.qbtn_friend_code_verify_sure: QMUIRoundButton
	get() = findViewByIdCached(this, R.id.qbtn_friend_code_verify_sure, QMUIRoundButton::class.java)

val Activity.qbtn_friend_code_verify_sure: QMUIRoundButton
	get() = (this as AndroidExtensionsBase).qbtn_friend_code_verify_sure

val Fragment.qbtn_friend_code_verify_sure: QMUIRoundButton
	get() = (this as AndroidExtensionsBase).qbtn_friend_code_verify_sure
