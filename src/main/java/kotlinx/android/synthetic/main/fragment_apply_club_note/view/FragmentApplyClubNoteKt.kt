/*
 * Offers the club-note application views as extension properties on a View, each looked up from
 * the receiver on every read with no caching, for code holding an inflated layout.
 */
package kotlinx.android.synthetic.main.fragment_apply_club_note.view

import android.view.View
import android.widget.EditText

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.ll_input_container: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_input_container, QMUILinearLayout::class.java)

val View.et_club_apply_verify: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_club_apply_verify, EditText::class.java)

val View.qbtn_club_apply_verify: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_club_apply_verify, QMUIRoundButton::class.java)
