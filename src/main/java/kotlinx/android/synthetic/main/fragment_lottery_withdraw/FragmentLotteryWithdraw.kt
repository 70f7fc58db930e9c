/*
 * Gives each id in the layout three extension properties with the same name: a private one on
 * AndroidExtensionsBase, and internal ones on Activity and Fragment. All three end in
 * findViewByIdCached on AndroidExtensionsBase, which receives the receiver itself, the id and the
 * expected class. The Activity and Fragment versions first cast with as. They therefore work only
 * when the concrete activity or fragment implements AndroidExtensionsBase; otherwise the read
 * throws ClassCastException. None of the getters has a backing field, so findViewByIdCached is
 * called on every read.
 */
package kotlinx.android.synthetic.main.fragment_lottery_withdraw

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This variant is private, so it is visible only in this file. Its receiver is already typed as
 * AndroidExtensionsBase, so no cast is needed and findViewByIdCached is called as a member of that
 * receiver.
 */
private val AndroidExtensionsBase.tv_lottery_money: android.widget.TextView 
		get() = findViewByIdCached(this, R.id.tv_lottery_money, android.widget.TextView::class.java)

/**
 * The unchecked cast is the precondition for every Activity property in this file. An Activity
 * that does not implement AndroidExtensionsBase still compiles, and fails only on the first read.
 */
internal val Activity.tv_lottery_money: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lottery_money, android.widget.TextView::class.java)

/**
 * This is the same call as the Activity version. The Fragment object itself, not its root view, is
 * passed as the first argument to findViewByIdCached.
 */
internal val Fragment.tv_lottery_money: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lottery_money, android.widget.TextView::class.java)

private val AndroidExtensionsBase.tv_lottery_withdraw_money_value: android.widget.TextView 
		get() = findViewByIdCached(this, R.id.tv_lottery_withdraw_money_value, android.widget.TextView::class.java)

internal val Activity.tv_lottery_withdraw_money_value: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lottery_withdraw_money_value, android.widget.TextView::class.java)

internal val Fragment.tv_lottery_withdraw_money_value: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lottery_withdraw_money_value, android.widget.TextView::class.java)

/**
 * The declared type and the Class argument both name QMUIRelativeLayout. If the widget for this id
 * changes in the layout, both must be updated together.
 */
private val AndroidExtensionsBase.rl: com.qmuiteam.qmui.layout.QMUIRelativeLayout 
		get() = findViewByIdCached(this, R.id.rl, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

internal val Activity.rl: com.qmuiteam.qmui.layout.QMUIRelativeLayout 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

internal val Fragment.rl: com.qmuiteam.qmui.layout.QMUIRelativeLayout 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

/**
 * This is typed as plain EditText, unlike the AppCompatEditText used for the account field of the
 * recharge layout. Callers reach only EditText members without a cast.
 */
private val AndroidExtensionsBase.et_lottery_withdraw: android.widget.EditText 
		get() = findViewByIdCached(this, R.id.et_lottery_withdraw, android.widget.EditText::class.java)

internal val Activity.et_lottery_withdraw: android.widget.EditText 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_lottery_withdraw, android.widget.EditText::class.java)

internal val Fragment.et_lottery_withdraw: android.widget.EditText 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_lottery_withdraw, android.widget.EditText::class.java)

private val AndroidExtensionsBase.tv_cny: android.widget.TextView 
		get() = findViewByIdCached(this, R.id.tv_cny, android.widget.TextView::class.java)

internal val Activity.tv_cny: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cny, android.widget.TextView::class.java)

internal val Fragment.tv_cny: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cny, android.widget.TextView::class.java)

/**
 * This property is named view and typed as plain View, so only View members are reachable. Its id,
 * R.id.view, is looked up the same way as every other entry.
 */
private val AndroidExtensionsBase.view: android.view.View 
		get() = findViewByIdCached(this, R.id.view, android.view.View::class.java)

internal val Activity.view: android.view.View 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view, android.view.View::class.java)

internal val Fragment.view: android.view.View 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view, android.view.View::class.java)

private val AndroidExtensionsBase.tv_lottery_withdraw_all: android.widget.TextView 
		get() = findViewByIdCached(this, R.id.tv_lottery_withdraw_all, android.widget.TextView::class.java)

internal val Activity.tv_lottery_withdraw_all: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lottery_withdraw_all, android.widget.TextView::class.java)

internal val Fragment.tv_lottery_withdraw_all: android.widget.TextView 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lottery_withdraw_all, android.widget.TextView::class.java)

/**
 * The last id follows the same pattern as the rest: a private variant, then Activity and Fragment
 * variants, each passing the same id and QMUIRoundButton class to findViewByIdCached.
 */
private val AndroidExtensionsBase.qbtn_lottery_withdraw: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
		get() = findViewByIdCached(this, R.id.qbtn_lottery_withdraw, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

internal val Activity.qbtn_lottery_withdraw: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_lottery_withdraw, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

internal val Fragment.qbtn_lottery_withdraw: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
		get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_lottery_withdraw, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
