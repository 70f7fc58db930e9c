/*
 * Gives Activity and Fragment receivers typed access, by id, to views of the
 * fragment_lottery_recharge_father layout, including the common title bar views. Each view has one
 * private inline extension on AndroidExtensionsBase that makes the findViewByIdCached call with
 * its R.id constant and widget class. Each view also has two public extensions that cast their
 * receiver to AndroidExtensionsBase and read that private one. Because the private member is
 * inline, its lookup body is copied into each public getter. No state is held here and every read
 * repeats the lookup, so a receiver that is not an AndroidExtensionsBase fails with
 * ClassCastException whenever any getter is read.
 */
package kotlinx.android.synthetic.main.fragment_lottery_recharge_father

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/*
 * Views of layout fragment_lottery_recharge_father that its other accessors lack (those of the title bar it includes, and
 * the rest of its own), looked up through the owner's AndroidExtensionsBase cache.
 */

private inline val AndroidExtensionsBase.et_lottery_recharge_account: androidx.appcompat.widget.AppCompatEditText
    get() = findViewByIdCached(this, R.id.et_lottery_recharge_account, androidx.appcompat.widget.AppCompatEditText::class.java)

/**
 * Resolution picks the private member only because the cast gives the receiver the static type
 * AndroidExtensionsBase; without the cast, this.et_lottery_recharge_account would resolve to this
 * same Activity getter and recurse until StackOverflowError.
 */
public val Activity.et_lottery_recharge_account: androidx.appcompat.widget.AppCompatEditText
    get() = (this as AndroidExtensionsBase).et_lottery_recharge_account

/**
 * The Fragment variant relies on the same cast for resolution; dropping it would make the getter
 * call itself.
 */
public val Fragment.et_lottery_recharge_account: androidx.appcompat.widget.AppCompatEditText
    get() = (this as AndroidExtensionsBase).et_lottery_recharge_account

/**
 * Being inline, this body is copied into both public getters below, so changing the id or class
 * here changes both.
 */
private inline val AndroidExtensionsBase.magic_indicator_lottery_recharge_father: net.lucode.hackware.magicindicator.MagicIndicator
    get() = findViewByIdCached(this, R.id.magic_indicator_lottery_recharge_father, net.lucode.hackware.magicindicator.MagicIndicator::class.java)

/**
 * MagicIndicator is written by its fully qualified library name, as every widget in this file is,
 * since no widget classes are imported.
 */
public val Activity.magic_indicator_lottery_recharge_father: net.lucode.hackware.magicindicator.MagicIndicator
    get() = (this as AndroidExtensionsBase).magic_indicator_lottery_recharge_father

public val Fragment.magic_indicator_lottery_recharge_father: net.lucode.hackware.magicindicator.MagicIndicator
    get() = (this as AndroidExtensionsBase).magic_indicator_lottery_recharge_father

/**
 * qbtn_lottery_recharge_account_bind and qbtn_lottery_recharge_account_exchange share the
 * QMUIRoundButton class and differ only in the id passed.
 */
private inline val AndroidExtensionsBase.qbtn_lottery_recharge_account_bind: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_lottery_recharge_account_bind, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qbtn_lottery_recharge_account_bind: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_lottery_recharge_account_bind

public val Fragment.qbtn_lottery_recharge_account_bind: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_lottery_recharge_account_bind

private inline val AndroidExtensionsBase.qbtn_lottery_recharge_account_exchange: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_lottery_recharge_account_exchange, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qbtn_lottery_recharge_account_exchange: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_lottery_recharge_account_exchange

public val Fragment.qbtn_lottery_recharge_account_exchange: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_lottery_recharge_account_exchange

/**
 * The qrbt_ prefix here versus qbtn_ above has no effect on the lookup; both resolve to
 * QMUIRoundButton.
 */
private inline val AndroidExtensionsBase.qrbt_lottery_recharge_father_coin_recharge: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qrbt_lottery_recharge_father_coin_recharge, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qrbt_lottery_recharge_father_coin_recharge: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qrbt_lottery_recharge_father_coin_recharge

public val Fragment.qrbt_lottery_recharge_father_coin_recharge: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qrbt_lottery_recharge_father_coin_recharge

private inline val AndroidExtensionsBase.qrbt_lottery_recharge_father_coin_withdraw: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qrbt_lottery_recharge_father_coin_withdraw, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qrbt_lottery_recharge_father_coin_withdraw: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qrbt_lottery_recharge_father_coin_withdraw

public val Fragment.qrbt_lottery_recharge_father_coin_withdraw: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qrbt_lottery_recharge_father_coin_withdraw

/**
 * Two RelativeLayout lookups follow, rl_lottery_recharge_account_info and
 * rl_lottery_recharge_account_no, told apart only by id.
 */
private inline val AndroidExtensionsBase.rl_lottery_recharge_account_info: android.widget.RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_lottery_recharge_account_info, android.widget.RelativeLayout::class.java)

public val Activity.rl_lottery_recharge_account_info: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_lottery_recharge_account_info

public val Fragment.rl_lottery_recharge_account_info: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_lottery_recharge_account_info

private inline val AndroidExtensionsBase.rl_lottery_recharge_account_no: android.widget.RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_lottery_recharge_account_no, android.widget.RelativeLayout::class.java)

public val Activity.rl_lottery_recharge_account_no: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_lottery_recharge_account_no

public val Fragment.rl_lottery_recharge_account_no: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_lottery_recharge_account_no

/**
 * Plain TextView lookups; nothing in this file reads or writes their text.
 */
private inline val AndroidExtensionsBase.tv_lottery_account: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_lottery_account, android.widget.TextView::class.java)

public val Activity.tv_lottery_account: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_lottery_account

public val Fragment.tv_lottery_account: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_lottery_account

private inline val AndroidExtensionsBase.tv_lottery_recharge_father_amount: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_lottery_recharge_father_amount, android.widget.TextView::class.java)

public val Activity.tv_lottery_recharge_father_amount: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_lottery_recharge_father_amount

public val Fragment.tv_lottery_recharge_father_amount: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_lottery_recharge_father_amount

/**
 * The class is the androidx.viewpager ViewPager, not ViewPager2, so code calling this getter gets
 * that older pager API.
 */
private inline val AndroidExtensionsBase.vp_lottery_recharge_father: androidx.viewpager.widget.ViewPager
    get() = findViewByIdCached(this, R.id.vp_lottery_recharge_father, androidx.viewpager.widget.ViewPager::class.java)

public val Activity.vp_lottery_recharge_father: androidx.viewpager.widget.ViewPager
    get() = (this as AndroidExtensionsBase).vp_lottery_recharge_father

public val Fragment.vp_lottery_recharge_father: androidx.viewpager.widget.ViewPager
    get() = (this as AndroidExtensionsBase).vp_lottery_recharge_father

/**
 * The title bar views from here on use R.id constants shared with other layouts' packages, so the
 * same names appear in several packages and a caller picks one through its import.
 */
private inline val AndroidExtensionsBase.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.common_title, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

public val Fragment.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

/**
 * Private extensions with the same name in other files do not clash, since private top-level
 * members are visible only within their own file.
 */
private inline val AndroidExtensionsBase.ivBack: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivBack, android.widget.ImageView::class.java)

public val Activity.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

/**
 * tvTitle is fetched as a TextView, so callers can set the title text without casting.
 */
private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvTitle, android.widget.TextView::class.java)

public val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * Last public getter; like the rest it holds no state and repeats the lookup on each read.
 */
public val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle
