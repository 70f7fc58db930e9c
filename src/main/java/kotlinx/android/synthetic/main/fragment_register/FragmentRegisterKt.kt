/*
 * Gives Activity and Fragment receivers typed access to the input fields, buttons and texts of
 * layout fragment_register by resource id. Every view follows one shape: a private inline
 * extension on AndroidExtensionsBase calls findViewByIdCached with the owner, the id and the view
 * class, and two public extensions cast an Activity or a Fragment to AndroidExtensionsBase and
 * read that extension. Because the base extension is private and inline, its body is copied into
 * both public getters and is not part of the package API. The file keeps no state: every read
 * casts again and calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.fragment_register

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/*
 * Views of layout fragment_register that its other accessors lack (those of the title bar it includes, and
 * the rest of its own), looked up through the owner's AndroidExtensionsBase cache.
 */

private inline val AndroidExtensionsBase.et_register_invite_code: com.fenlara.goweb3.base.widget.PasteEditText
    get() = findViewByIdCached(this, R.id.et_register_invite_code, com.fenlara.goweb3.base.widget.PasteEditText::class.java)

/**
 * Typed as the project's PasteEditText, so callers reach its own members without casting; the
 * Activity is cast and then read through the private getter above.
 */
public val Activity.et_register_invite_code: com.fenlara.goweb3.base.widget.PasteEditText
    get() = (this as AndroidExtensionsBase).et_register_invite_code

/**
 * Traced: fragment.et_register_invite_code casts fragment to AndroidExtensionsBase, then the
 * inlined getter runs findViewByIdCached(fragment, R.id.et_register_invite_code,
 * PasteEditText::class.java).
 */
public val Fragment.et_register_invite_code: com.fenlara.goweb3.base.widget.PasteEditText
    get() = (this as AndroidExtensionsBase).et_register_invite_code

/**
 * A plain EditText, unlike the invite code field; this field and the one below use two distinct
 * ids, so each is looked up on its own.
 */
private inline val AndroidExtensionsBase.et_register_password: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_register_password, android.widget.EditText::class.java)

public val Activity.et_register_password: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_password

public val Fragment.et_register_password: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_password

/**
 * Second password field under R.id.et_register_password_again; nothing here compares the two
 * entries, so any such check happens in callers.
 */
private inline val AndroidExtensionsBase.et_register_password_again: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_register_password_again, android.widget.EditText::class.java)

public val Activity.et_register_password_again: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_password_again

public val Fragment.et_register_password_again: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_password_again

private inline val AndroidExtensionsBase.et_register_phone_code: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_register_phone_code, android.widget.EditText::class.java)

public val Activity.et_register_phone_code: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_phone_code

public val Fragment.et_register_phone_code: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_phone_code

private inline val AndroidExtensionsBase.et_register_server_phone: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_register_server_phone, android.widget.EditText::class.java)

public val Activity.et_register_server_phone: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_server_phone

public val Fragment.et_register_server_phone: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_register_server_phone

/**
 * An ImageView; the getter only returns the view, so any click handling is attached by the caller.
 */
private inline val AndroidExtensionsBase.iv_register_clear_phone: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_register_clear_phone, android.widget.ImageView::class.java)

public val Activity.iv_register_clear_phone: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_register_clear_phone

public val Fragment.iv_register_clear_phone: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_register_clear_phone

/**
 * The declared type QMUIRoundButton comes only from this class argument; the compiler cannot
 * compare it with the view the layout holds under this id.
 */
private inline val AndroidExtensionsBase.qbtn_register_service: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_register_service, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qbtn_register_service: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_register_service

public val Fragment.qbtn_register_service: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_register_service

/**
 * Also declared as QMUIRoundButton, like qbtn_register_service above, so callers get the same
 * member set for both.
 */
private inline val AndroidExtensionsBase.qrl_switch_language_register: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qrl_switch_language_register, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.qrl_switch_language_register: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qrl_switch_language_register

public val Fragment.qrl_switch_language_register: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qrl_switch_language_register

private inline val AndroidExtensionsBase.tv_get_phone_code: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_get_phone_code, android.widget.TextView::class.java)

public val Activity.tv_get_phone_code: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get_phone_code

public val Fragment.tv_get_phone_code: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_get_phone_code

private inline val AndroidExtensionsBase.tv_go_logo: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_go_logo, android.widget.TextView::class.java)

public val Activity.tv_go_logo: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_go_logo

public val Fragment.tv_go_logo: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_go_logo

private inline val AndroidExtensionsBase.tv_phone_code_area_register: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_phone_code_area_register, android.widget.TextView::class.java)

public val Activity.tv_phone_code_area_register: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_phone_code_area_register

public val Fragment.tv_phone_code_area_register: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_phone_code_area_register

/**
 * Looked up on every read, so code that touches it repeatedly pays one cast and one
 * findViewByIdCached call each time; keep a local if it is reused.
 */
private inline val AndroidExtensionsBase.tv_register_version: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_register_version, android.widget.TextView::class.java)

public val Activity.tv_register_version: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_register_version

public val Fragment.tv_register_version: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_register_version

/**
 * Declared as QMUIRoundButton even though its prefix matches the TextView getters around it; the
 * class argument, not the name, fixes the type.
 */
private inline val AndroidExtensionsBase.tv_switch_url_register: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.tv_switch_url_register, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public val Activity.tv_switch_url_register: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).tv_switch_url_register

public val Fragment.tv_switch_url_register: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).tv_switch_url_register

/**
 * The same names are declared in sibling packages for other layouts, so explicitly importing two
 * of them for one receiver type makes the name ambiguous in Kotlin.
 */
private inline val AndroidExtensionsBase.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.common_title, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

public val Fragment.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

/**
 * ImageView, the same type that the other packages in this document give ivBack.
 */
private inline val AndroidExtensionsBase.ivBack: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivBack, android.widget.ImageView::class.java)

public val Activity.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

/**
 * Same shape as every getter above: an inline base getter, then Activity and Fragment wrappers
 * that cast.
 */
private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvTitle, android.widget.TextView::class.java)

public val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * The Fragment itself is cast, not its host Activity; a Fragment subclass that does not implement
 * AndroidExtensionsBase fails here with ClassCastException.
 */
public val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle
