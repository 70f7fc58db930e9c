/*
 * Gives Activity and Fragment code typed access to the views of a password reset layout through
 * extension properties. Each id gets a private accessor on AndroidExtensionsBase that calls
 * findViewByIdCached with the R.id value and the widget class to expect. Public Activity and
 * Fragment accessors cast the receiver to AndroidExtensionsBase and delegate to that accessor. A
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException at the cast.
 * Nothing is stored here, so each read runs the getter again.
 */
package kotlinx.android.synthetic.main.fragment_find_password

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * fragment_find_password.xml
 */

/* Accessors for 'et_find_password_phone' */
private val AndroidExtensionsBase.et_find_password_phone: android.widget.TextView
    get() = findViewByIdCached(this, R.id.et_find_password_phone, android.widget.TextView::class.java)

/**
 * This property is exposed as TextView, the class handed to findViewByIdCached for this id, while
 * the code and password fields below are exposed as EditText.
 */
val android.app.Activity.et_find_password_phone: android.widget.TextView
    get() = (this as AndroidExtensionsBase).et_find_password_phone

val androidx.fragment.app.Fragment.et_find_password_phone: android.widget.TextView
    get() = (this as AndroidExtensionsBase).et_find_password_phone

/* Accessors for 'qbtn_reset_phone_get_code' */
private val AndroidExtensionsBase.qbtn_reset_phone_get_code: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_reset_phone_get_code, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

/**
 * This is exposed as a QMUIRoundButton, the same class used for qbtn_reset_phone further down, but
 * the two ids are looked up separately.
 */
val android.app.Activity.qbtn_reset_phone_get_code: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone_get_code

val androidx.fragment.app.Fragment.qbtn_reset_phone_get_code: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone_get_code

/* Accessors for 'et_reset_phone_code' */
private val AndroidExtensionsBase.et_reset_phone_code: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_reset_phone_code, android.widget.EditText::class.java)

val android.app.Activity.et_reset_phone_code: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_reset_phone_code

/**
 * The Fragment forms forward exactly like the Activity forms, so the Fragment itself, not its host
 * Activity, must implement AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.et_reset_phone_code: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_reset_phone_code

/* Accessors for 'et_new_password' */
private val AndroidExtensionsBase.et_new_password: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_new_password, android.widget.EditText::class.java)

val android.app.Activity.et_new_password: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_new_password

/**
 * The new password field and its confirmation field have separate ids, so each read resolves its
 * own EditText.
 */
val androidx.fragment.app.Fragment.et_new_password: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_new_password

/* Accessors for 'et_sure_new_password' */
private val AndroidExtensionsBase.et_sure_new_password: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_sure_new_password, android.widget.EditText::class.java)

val android.app.Activity.et_sure_new_password: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_sure_new_password

val androidx.fragment.app.Fragment.et_sure_new_password: android.widget.EditText
    get() = (this as AndroidExtensionsBase).et_sure_new_password

/* Accessors for 'qbtn_reset_phone' */
private val AndroidExtensionsBase.qbtn_reset_phone: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_reset_phone, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

val android.app.Activity.qbtn_reset_phone: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone

/**
 * Reading this from a Fragment runs the cast and the findViewByIdCached call again on each access,
 * as with every property in this file.
 */
val androidx.fragment.app.Fragment.qbtn_reset_phone: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_reset_phone
