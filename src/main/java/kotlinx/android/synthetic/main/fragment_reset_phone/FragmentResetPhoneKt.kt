/*
 * Exposes the reset-phone layout's views as typed properties on Activity and Fragment. Each id has
 * one private AndroidExtensionsBase getter that calls findViewByIdCached with that id and view
 * class. It also has two public getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and reuse the private getter. The two QMUIRelativeLayout ids and the two
 * QMUIRoundButton ids share a type in pairs, while text entry uses EditText and the hint uses
 * TextView. A receiver not implementing AndroidExtensionsBase throws ClassCastException on the
 * first property read.
 */
package kotlinx.android.synthetic.main.fragment_reset_phone

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Being private, this extension is reachable only through the two public getters that follow,
 * which keeps the id and view class in one place per view.
 */
private val AndroidExtensionsBase.qrl_et_login_server_phone: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.qrl_et_login_server_phone, QMUIRelativeLayout::class.java)

public val Activity.qrl_et_login_server_phone: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_et_login_server_phone

/**
 * For a Fragment, the cast applies to the Fragment object itself, not to its view, so the Fragment
 * class must implement AndroidExtensionsBase.
 */
public val Fragment.qrl_et_login_server_phone: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_et_login_server_phone

private val AndroidExtensionsBase.tv_reset_phone_hint: TextView
    get() = findViewByIdCached(this, R.id.tv_reset_phone_hint, TextView::class.java)

public val Activity.tv_reset_phone_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_reset_phone_hint

public val Fragment.tv_reset_phone_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_reset_phone_hint

private val AndroidExtensionsBase.et_reset_phone: EditText
    get() = findViewByIdCached(this, R.id.et_reset_phone, EditText::class.java)

public val Activity.et_reset_phone: EditText
    get() = (this as AndroidExtensionsBase).et_reset_phone

public val Fragment.et_reset_phone: EditText
    get() = (this as AndroidExtensionsBase).et_reset_phone

private val AndroidExtensionsBase.rl: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl, QMUIRelativeLayout::class.java)

public val Activity.rl: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl

public val Fragment.rl: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl

/**
 * This id is separate from qbtn_reset_phone, but both have the same type, so mixing up the two ids
 * would still compile.
 */
private val AndroidExtensionsBase.qbtn_reset_phone_get_code: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_reset_phone_get_code, QMUIRoundButton::class.java)

public val Activity.qbtn_reset_phone_get_code: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone_get_code

public val Fragment.qbtn_reset_phone_get_code: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone_get_code

private val AndroidExtensionsBase.et_reset_phone_code: EditText
    get() = findViewByIdCached(this, R.id.et_reset_phone_code, EditText::class.java)

public val Activity.et_reset_phone_code: EditText
    get() = (this as AndroidExtensionsBase).et_reset_phone_code

public val Fragment.et_reset_phone_code: EditText
    get() = (this as AndroidExtensionsBase).et_reset_phone_code

private val AndroidExtensionsBase.qbtn_reset_phone: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_reset_phone, QMUIRoundButton::class.java)

public val Activity.qbtn_reset_phone: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone

public val Fragment.qbtn_reset_phone: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone
