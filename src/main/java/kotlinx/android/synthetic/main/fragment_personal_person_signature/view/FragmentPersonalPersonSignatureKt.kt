/*
 * Exposes three child views of an inflated layout as extension properties on View. Each getter
 * runs KaceViewUtils.findViewById against the receiver with an id from com.fenlara.goweb3.R and
 * the expected class, and this file keeps no state of its own.
 */
package kotlinx.android.synthetic.main.fragment_personal_person_signature.view

import android.view.View
import android.widget.EditText
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val `View`.ll_input_container: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_input_container, QMUIRelativeLayout::class.java)
public val `View`.et_sign_content: EditText
    inline get() = KaceViewUtils.findViewById(this, R.id.et_sign_content, EditText::class.java)
public val `View`.btnGenderSure: QMUIRoundButton
    inline get() = KaceViewUtils.findViewById(this, R.id.btnGenderSure, QMUIRoundButton::class.java)
