/*
 * Typed lookups of the confirm-delete dialog's views from a View that contains them. Each property
 * passes its receiver, an id and the expected class to KaceViewUtils.findViewById and returns the
 * result, so the properties can be read in any order.
 */
package kotlinx.android.synthetic.main.dialog_confirm_delete.view

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val android.view.View.cl_dialog_common_container: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_dialog_common_container, com.qmuiteam.qmui.layout.QMUIConstraintLayout::class.java)

val android.view.View.tvTitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, android.widget.TextView::class.java)

val android.view.View.tvContent: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvContent, android.widget.TextView::class.java)

/**
 * The cancel and confirm views are QMUIRoundButton despite their tv prefix, so the class argument
 * here must stay QMUIRoundButton.
 */
val android.view.View.tvCancel: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.tvCancel, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

val android.view.View.tvConfirm: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.tvConfirm, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
