package kotlinx.android.synthetic.main.fragment_verify_phone.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Accessor for view with id: &quot;tv_verify_phone_hint&quot;.
 */
val View.`tv_verify_phone_hint`: TextView
    get() =
            KaceViewUtils.findViewById(this, R.id.tv_verify_phone_hint, TextView::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone_get_code&quot;.
 */
val View.`qbtn_verify_phone_get_code`: QMUIRoundButton
    get() =
            KaceViewUtils.findViewById(this, R.id.qbtn_verify_phone_get_code, QMUIRoundButton::class.java)

/**
 * Accessor for view with id: &quot;et_verify_phone_code&quot;.
 */
val View.`et_verify_phone_code`: EditText
    get() =
            KaceViewUtils.findViewById(this, R.id.et_verify_phone_code, EditText::class.java)

/**
 * Accessor for view with id: &quot;qbtn_verify_phone&quot;.
 */
val View.`qbtn_verify_phone`: QMUIRoundButton
    get() =
            KaceViewUtils.findViewById(this, R.id.qbtn_verify_phone, QMUIRoundButton::class.java)
