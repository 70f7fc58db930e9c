/*
 * Exposes widgets of the withdraw layout as extension properties on Activity and Fragment. Each
 * widget has three declarations: the Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and read a private inline property of the same name. That property calls
 * findViewByIdCached with the receiver, an R.id constant and the expected class. Because the
 * private property is inline, its lookup is copied into both public getters. The cast uses as, so
 * reading any property from an Activity or Fragment that is not an AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_wallet_withdrwa

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val Activity.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

/**
 * This is the Fragment twin of the Activity getter. Both lead into the one private property, so a
 * change to the id or class is made there once.
 */
public val Fragment.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

/**
 * Private and inline, so only the getters in this file can use it, and its body is placed into
 * each of them. Its receiver differs from Activity and Fragment, so the shared name does not
 * clash.
 */
private inline val AndroidExtensionsBase.ll: LinearLayout
    get() = findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

public val Activity.rl_wallet_with_draw_right: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_wallet_with_draw_right

public val Fragment.rl_wallet_with_draw_right: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_wallet_with_draw_right

private inline val AndroidExtensionsBase.rl_wallet_with_draw_right: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_wallet_with_draw_right, RelativeLayout::class.java)

public val Activity.tv_wallet_with_draw_right: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_right

public val Fragment.tv_wallet_with_draw_right: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_right

private inline val AndroidExtensionsBase.tv_wallet_with_draw_right: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_with_draw_right, TextView::class.java)

/**
 * Typed as a plain View, with View::class.java as the class, so callers get no widget-specific
 * methods from this one.
 */
public val Activity.line_wallet_with_draw_right: View
    get() = (this as AndroidExtensionsBase).line_wallet_with_draw_right

public val Fragment.line_wallet_with_draw_right: View
    get() = (this as AndroidExtensionsBase).line_wallet_with_draw_right

private inline val AndroidExtensionsBase.line_wallet_with_draw_right: View
    get() = findViewByIdCached(this, R.id.line_wallet_with_draw_right, View::class.java)

public val Activity.rl_wallet_with_draw_left: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_wallet_with_draw_left

public val Fragment.rl_wallet_with_draw_left: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_wallet_with_draw_left

private inline val AndroidExtensionsBase.rl_wallet_with_draw_left: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_wallet_with_draw_left, RelativeLayout::class.java)

public val Activity.tv_wallet_with_draw_left: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_left

public val Fragment.tv_wallet_with_draw_left: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_left

private inline val AndroidExtensionsBase.tv_wallet_with_draw_left: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_with_draw_left, TextView::class.java)

public val Activity.line_wallet_with_draw_left: View
    get() = (this as AndroidExtensionsBase).line_wallet_with_draw_left

public val Fragment.line_wallet_with_draw_left: View
    get() = (this as AndroidExtensionsBase).line_wallet_with_draw_left

private inline val AndroidExtensionsBase.line_wallet_with_draw_left: View
    get() = findViewByIdCached(this, R.id.line_wallet_with_draw_left, View::class.java)

public val Activity.tv_wallet_with_draw_address: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_address

public val Fragment.tv_wallet_with_draw_address: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_address

private inline val AndroidExtensionsBase.tv_wallet_with_draw_address: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_with_draw_address, TextView::class.java)

public val Activity.tv_wallet_with_draw_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_hint

public val Fragment.tv_wallet_with_draw_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_hint

private inline val AndroidExtensionsBase.tv_wallet_with_draw_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_with_draw_hint, TextView::class.java)

public val Activity.qrl_wallet_with_draw_address_content: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qrl_wallet_with_draw_address_content

public val Fragment.qrl_wallet_with_draw_address_content: QMUIFrameLayout
    get() = (this as AndroidExtensionsBase).qrl_wallet_with_draw_address_content

private inline val AndroidExtensionsBase.qrl_wallet_with_draw_address_content: QMUIFrameLayout
    get() = findViewByIdCached(this, R.id.qrl_wallet_with_draw_address_content, QMUIFrameLayout::class.java)

/**
 * Despite the tv prefix, this is typed EditText and EditText::class.java is passed below, so
 * callers get an editable field. The type here and the class in the private getter must be changed
 * together.
 */
public val Activity.tv_wallet_with_draw_address_content: EditText
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_address_content

public val Fragment.tv_wallet_with_draw_address_content: EditText
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_address_content

private inline val AndroidExtensionsBase.tv_wallet_with_draw_address_content: EditText
    get() = findViewByIdCached(this, R.id.tv_wallet_with_draw_address_content, EditText::class.java)

/**
 * This is distinct from tv_wallet_with_draw_hint: the two use separate R.id constants, so each
 * reaches its own widget.
 */
public val Activity.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint

public val Fragment.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint

private inline val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_hint, TextView::class.java)

public val Activity.tv_wallet_with_draw_number: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_number

public val Fragment.tv_wallet_with_draw_number: TextView
    get() = (this as AndroidExtensionsBase).tv_wallet_with_draw_number

private inline val AndroidExtensionsBase.tv_wallet_with_draw_number: TextView
    get() = findViewByIdCached(this, R.id.tv_wallet_with_draw_number, TextView::class.java)

/**
 * Together with tv_wallet_with_draw_address_content, this gives two EditText inputs in this
 * layout: the address content and the number.
 */
public val Activity.et_wallet_with_draw_number: EditText
    get() = (this as AndroidExtensionsBase).et_wallet_with_draw_number

public val Fragment.et_wallet_with_draw_number: EditText
    get() = (this as AndroidExtensionsBase).et_wallet_with_draw_number

private inline val AndroidExtensionsBase.et_wallet_with_draw_number: EditText
    get() = findViewByIdCached(this, R.id.et_wallet_with_draw_number, EditText::class.java)

public val Activity.qbtn_wallet_with_draw: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_wallet_with_draw

public val Fragment.qbtn_wallet_with_draw: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_wallet_with_draw

/**
 * This is the last of the per-widget trios. A new widget for this layout needs all three
 * declarations, with the id and class repeated consistently in the private getter.
 */
private inline val AndroidExtensionsBase.qbtn_wallet_with_draw: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_wallet_with_draw, QMUIRoundButton::class.java)
