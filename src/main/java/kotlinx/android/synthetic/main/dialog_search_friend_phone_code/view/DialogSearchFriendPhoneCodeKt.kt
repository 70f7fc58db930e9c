/*
 * Offers the same widget names as the Activity and Fragment getters, but on any View, for code
 * that holds the inflated dialog view itself. Each getter hands its id and class to
 * KaceViewUtils.findViewById on the receiver every time it is read.
 */
package kotlinx.android.synthetic.main.dialog_search_friend_phone_code.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.AddFriendInputPhoneEditText
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.tv_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.tv_content: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

val View.vet_friend_code_verify_code: AddFriendInputPhoneEditText
	get() = KaceViewUtils.findViewById(this, R.id.vet_friend_code_verify_code, AddFriendInputPhoneEditText::class.java)

val View.qbtn_friend_code_verify_cancel: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, R.id.qbtn_friend_code_verify_cancel, QMUIRoundButton::class.java)

val View.qbtn_friend_code_verify_sure: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, R.id.qbtn_friend_code_verify_sure, QMUIRoundButton::class.java)
