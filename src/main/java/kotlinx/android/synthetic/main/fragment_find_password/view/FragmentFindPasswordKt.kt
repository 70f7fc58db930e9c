package kotlinx.android.synthetic.main.fragment_find_password.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Accessor for the 'et_find_password_phone' view.
 */
public val View.et_find_password_phone: TextView
    /**
     * The receiver is the View to search from. The id and the TextView class passed here fix the
     * returned type.
     */
    inline get() = KaceViewUtils.findViewById<TextView>(this, R.id.et_find_password_phone,
        TextView::class.java)

/**
 * Accessor for the 'qbtn_reset_phone_get_code' view.
 */
public val View.qbtn_reset_phone_get_code: QMUIRoundButton
    /**
     * Typed as QMUIRoundButton, so callers get the round-button API without a cast.
     */
    inline get() = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.qbtn_reset_phone_get_code,
        QMUIRoundButton::class.java)

/**
 * Accessor for the 'et_reset_phone_code' view.
 */
public val View.et_reset_phone_code: EditText
    inline get() = KaceViewUtils.findViewById<EditText>(this, R.id.et_reset_phone_code,
        EditText::class.java)

/**
 * Accessor for the 'et_new_password' view.
 */
public val View.et_new_password: EditText
    inline get() = KaceViewUtils.findViewById<EditText>(this, R.id.et_new_password,
        EditText::class.java)

/**
 * Accessor for the 'et_sure_new_password' view.
 */
public val View.et_sure_new_password: EditText
    inline get() = KaceViewUtils.findViewById<EditText>(this, R.id.et_sure_new_password,
        EditText::class.java)

/**
 * Accessor for the 'qbtn_reset_phone' view.
 */
public val View.qbtn_reset_phone: QMUIRoundButton
    /**
     * Same type as qbtn_reset_phone_get_code; only the id differs.
     */
    inline get() = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.qbtn_reset_phone,
        QMUIRoundButton::class.java)
