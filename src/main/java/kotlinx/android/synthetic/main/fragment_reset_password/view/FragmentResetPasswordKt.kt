/*
 * Gives any View typed properties for the reset-password layout's child views. Each property is
 * resolved by KaceViewUtils.findViewById with its R.id and expected class. Unlike the Activity and
 * Fragment forms, these need no AndroidExtensionsBase receiver, so they work on any View, for
 * example a layout root obtained by inflation.
 */
package kotlinx.android.synthetic.main.fragment_reset_password.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.qll_reset_password: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.qll_reset_password, QMUILinearLayout::class.java)

public val View.et_old_password: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_old_password, EditText::class.java)

public val View.et_new_password: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_new_password, EditText::class.java)

public val View.et_sure_new_pawword: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_sure_new_pawword, EditText::class.java)

public val View.tv_reset_password: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reset_password, TextView::class.java)

public val View.qbtn_reset_password: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_reset_password, QMUIRoundButton::class.java)
