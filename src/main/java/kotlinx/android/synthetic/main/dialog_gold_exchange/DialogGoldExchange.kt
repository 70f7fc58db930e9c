/*
 * Gives Activity and Fragment code typed access to the gold exchange dialog's thirteen views.
 * Private inline getters on AndroidExtensionsBase call findViewByIdCached with the receiver, an R
 * id and the expected class. Public Activity and Fragment properties with the same names cast
 * their receiver to AndroidExtensionsBase and read those getters. A receiver that does not
 * implement AndroidExtensionsBase therefore throws ClassCastException on first access. No accessor
 * depends on another, so they can be read in any order.
 */
package kotlinx.android.synthetic.main.dialog_gold_exchange

import butterknife.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached lookups shared by the Activity and Fragment accessors
private inline val AndroidExtensionsBase.title: android.widget.TextView
    get() = findViewByIdCached(this, R.id.title, android.widget.TextView::class.java)

/**
 * Every id from here on is qualified with com.fenlara.goweb3.R. Only title's id, above, comes from
 * the imported butterknife.R, so changing that import changes which R.id.title is looked up.
 */
private inline val AndroidExtensionsBase.rl: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

/**
 * Because these getters are private and inline, their bodies are copied into the public accessors
 * below. Nothing outside this file reaches the AndroidExtensionsBase forms.
 */
private inline val AndroidExtensionsBase.iv_usdt_coin: android.widget.ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_usdt_coin, android.widget.ImageView::class.java)

private inline val AndroidExtensionsBase.tv_gold_exchange_name: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_gold_exchange_name, android.widget.TextView::class.java)

/**
 * The class argument must match the declared EditText type. If the view's type in the layout
 * changes, this getter and both of its public accessors change together.
 */
private inline val AndroidExtensionsBase.et_wallet_invert_number: android.widget.EditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.et_wallet_invert_number, android.widget.EditText::class.java)

private inline val AndroidExtensionsBase.tv_gold_exchange_rate: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_gold_exchange_rate, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.tv_exchange_usdt_rate: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_exchange_usdt_rate, android.widget.TextView::class.java)

/**
 * rl2 is a plain RelativeLayout, while rl is a QMUIRelativeLayout. Each class argument names the
 * type its own view is expected to have, so the two cannot be swapped.
 */
private inline val AndroidExtensionsBase.rl2: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl2, android.widget.RelativeLayout::class.java)

private inline val AndroidExtensionsBase.iv_48: android.widget.ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_48, android.widget.ImageView::class.java)

/**
 * This id is separate from tv_gold_exchange_name, so the two names get separate lookups and can
 * hold different text.
 */
private inline val AndroidExtensionsBase.tv_gold_exchange_name2: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_gold_exchange_name2, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.tv_bottom_money: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_bottom_money, android.widget.TextView::class.java)

/**
 * Both exchange buttons are typed as QMUIRoundButton, so callers can use that widget's members
 * without casting.
 */
private inline val AndroidExtensionsBase.qbtn_exchange_cancel: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qbtn_exchange_cancel, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

private inline val AndroidExtensionsBase.qbtn_exchange_sure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qbtn_exchange_sure, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

/**
 * Activity accessors start here. The as cast fails with ClassCastException unless the Activity
 * implements AndroidExtensionsBase. It also makes the name resolve to the private cached getter
 * instead of recursing into this property.
 */
val android.app.Activity.title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).title

val android.app.Activity.rl: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl

val android.app.Activity.iv_usdt_coin: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_usdt_coin

val android.app.Activity.tv_gold_exchange_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_gold_exchange_name

/**
 * This returns the EditText itself, so reading its text at different times gives whatever the
 * field holds at that moment.
 */
val android.app.Activity.et_wallet_invert_number: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_wallet_invert_number

val android.app.Activity.tv_gold_exchange_rate: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_gold_exchange_rate

val android.app.Activity.tv_exchange_usdt_rate: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_exchange_usdt_rate

val android.app.Activity.rl2: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl2

val android.app.Activity.iv_48: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_48

val android.app.Activity.tv_gold_exchange_name2: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_gold_exchange_name2

val android.app.Activity.tv_bottom_money: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_bottom_money

val android.app.Activity.qbtn_exchange_cancel: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_exchange_cancel

val android.app.Activity.qbtn_exchange_sure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_exchange_sure

/**
 * The Fragment accessors mirror the Activity ones one for one, with the same names, types and
 * cast. Fragment title also reaches the private title getter and so uses the same id as the
 * Activity version.
 */
val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).title

val androidx.fragment.app.Fragment.rl: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl

val androidx.fragment.app.Fragment.iv_usdt_coin: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_usdt_coin

val androidx.fragment.app.Fragment.tv_gold_exchange_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_gold_exchange_name

/**
 * Same rule as the Activity version: the Fragment must implement AndroidExtensionsBase, or this
 * cast throws before any lookup happens.
 */
val androidx.fragment.app.Fragment.et_wallet_invert_number: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_wallet_invert_number

val androidx.fragment.app.Fragment.tv_gold_exchange_rate: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_gold_exchange_rate

val androidx.fragment.app.Fragment.tv_exchange_usdt_rate: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_exchange_usdt_rate

val androidx.fragment.app.Fragment.rl2: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl2

val androidx.fragment.app.Fragment.iv_48: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_48

val androidx.fragment.app.Fragment.tv_gold_exchange_name2: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_gold_exchange_name2

val androidx.fragment.app.Fragment.tv_bottom_money: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_bottom_money

val androidx.fragment.app.Fragment.qbtn_exchange_cancel: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_exchange_cancel

/**
 * Adding a view to this dialog takes three matching pieces: a private cached getter, an Activity
 * accessor and a Fragment accessor, all with one name and one type.
 */
val androidx.fragment.app.Fragment.qbtn_exchange_sure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_exchange_sure
