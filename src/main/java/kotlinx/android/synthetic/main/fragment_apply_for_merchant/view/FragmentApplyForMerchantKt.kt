/*
 * Exposes the merchant-application field and button as View extensions, where each read repeats
 * the lookup from the receiver instead of going through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_apply_for_merchant.view

import android.view.View
import android.widget.EditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.etContent: EditText
	get() = KaceViewUtils.findViewById(this, R.id.etContent, EditText::class.java)

val View.btnSubmit: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, R.id.btnSubmit, QMUIRoundButton::class.java)
