/*
 * Extension properties that give an Activity or Fragment showing the secret-setting layout typed
 * access to its child views. Each public getter casts its receiver to AndroidExtensionsBase and
 * calls findViewByIdCached with itself, a layout id and the expected class. Every id has three
 * variants that make the same call: a private one on AndroidExtensionsBase, and public ones on
 * Activity and on Fragment. Code that holds only a plain View uses the matching getters in the
 * view subpackage.
 */
package kotlinx.android.synthetic.main.fragment_secret_setting

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton

/**
 * Private variant for receivers already typed as AndroidExtensionsBase, so it needs no cast.
 */
private val AndroidExtensionsBase.ll1: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll1, ConstraintLayout::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase makes this read throw ClassCastException.
 */
val Activity.ll1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll1, ConstraintLayout::class.java)

/**
 * The same rule applies to fragments: the read fails at runtime unless the Fragment implements
 * AndroidExtensionsBase.
 */
val Fragment.ll1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll1, ConstraintLayout::class.java)

private val AndroidExtensionsBase.sb_secret: SwitchButton
    get() = findViewByIdCached(this, R.id.sb_secret, SwitchButton::class.java)

val Activity.sb_secret: SwitchButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sb_secret, SwitchButton::class.java)

val Fragment.sb_secret: SwitchButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sb_secret, SwitchButton::class.java)

private val AndroidExtensionsBase.hrl_add_me_way: HorizontalMessageWidget
    get() = findViewByIdCached(this, R.id.hrl_add_me_way, HorizontalMessageWidget::class.java)

val Activity.hrl_add_me_way: HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hrl_add_me_way, HorizontalMessageWidget::class.java)

val Fragment.hrl_add_me_way: HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hrl_add_me_way, HorizontalMessageWidget::class.java)

private val AndroidExtensionsBase.hrl_blacklist: HorizontalMessageWidget
    get() = findViewByIdCached(this, R.id.hrl_blacklist, HorizontalMessageWidget::class.java)

val Activity.hrl_blacklist: HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hrl_blacklist, HorizontalMessageWidget::class.java)

val Fragment.hrl_blacklist: HorizontalMessageWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hrl_blacklist, HorizontalMessageWidget::class.java)

private val AndroidExtensionsBase.tv_left_content: TextView
    get() = findViewByIdCached(this, R.id.tv_left_content, TextView::class.java)

val Activity.tv_left_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_left_content, TextView::class.java)

val Fragment.tv_left_content: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_left_content, TextView::class.java)

/**
 * This SwitchButton, like sb_secret, is the class from the imported skin package and not a
 * platform widget.
 */
private val AndroidExtensionsBase.sb_mine_commission: SwitchButton
    get() = findViewByIdCached(this, R.id.sb_mine_commission, SwitchButton::class.java)

val Activity.sb_mine_commission: SwitchButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sb_mine_commission, SwitchButton::class.java)

val Fragment.sb_mine_commission: SwitchButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sb_mine_commission, SwitchButton::class.java)
