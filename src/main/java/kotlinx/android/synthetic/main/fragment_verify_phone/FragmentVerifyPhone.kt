package kotlinx.android.synthetic.main.fragment_verify_phone

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Accessor for view with id: &quot;tv_verify_phone_hint&quot;.
 */
private val AndroidExtensionsBase.`tv_verify_phone_hint`: TextView
    get() =
            findViewByIdCached(this, R.id.tv_verify_phone_hint, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_verify_phone_hint&quot;.
 */
val Activity.`tv_verify_phone_hint`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_verify_phone_hint, TextView::class.java)

/**
 * Accessor for view with id: &quot;tv_verify_phone_hint&quot;.
 */
val Fragment.`tv_verify_phone_hint`: TextView
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_verify_phone_hint, TextView::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone_get_code&quot;.
 */
private val AndroidExtensionsBase.`qbtn_verify_phone_get_code`: QMUIRoundButton
    get() =
            findViewByIdCached(this, R.id.qbtn_verify_phone_get_code, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone_get_code&quot;.
 */
val Activity.`qbtn_verify_phone_get_code`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_verify_phone_get_code, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone_get_code&quot;.
 */
val Fragment.`qbtn_verify_phone_get_code`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_verify_phone_get_code, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;et_verify_phone_code&quot;.
 */
private val AndroidExtensionsBase.`et_verify_phone_code`: EditText
    get() =
            findViewByIdCached(this, R.id.et_verify_phone_code, EditText::class.java)

/**
 * Accessor for view with id: &quot;et_verify_phone_code&quot;.
 */
val Activity.`et_verify_phone_code`: EditText
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_verify_phone_code, EditText::class.java)

/**
 * Accessor for view with id: &quot;et_verify_phone_code&quot;.
 */
val Fragment.`et_verify_phone_code`: EditText
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_verify_phone_code, EditText::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone&quot;.
 */
private val AndroidExtensionsBase.`qbtn_verify_phone`: QMUIRoundButton
    get() =
            findViewByIdCached(this, R.id.qbtn_verify_phone, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone&quot;.
 */
val Activity.`qbtn_verify_phone`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_verify_phone, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone&quot;.
 */
val Fragment.`qbtn_verify_phone`: QMUIRoundButton
    get() =
            (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qbtn_verify_phone, QMUIRoundButton::class.java)
