/*
 * Mirrors the Activity and Fragment properties of the same dialog for a plain View receiver. Each
 * getter hands the View, the R.id and the widget class to KaceViewUtils.findViewById and returns
 * the result as the declared type, so a dialog's root view can reach its children without
 * AndroidExtensionsBase. There is no cast, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.dialog_otc_order_cancel.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.cl_dialog_common_container: com.qmuiteam.qmui.layout.QMUIConstraintLayout 
    get() = KaceViewUtils.findViewById<com.qmuiteam.qmui.layout.QMUIConstraintLayout>(this@cl_dialog_common_container, R.id.cl_dialog_common_container, QMUIConstraintLayout::class.java)

public val View.tvTitle: android.widget.TextView 
    get() = KaceViewUtils.findViewById<android.widget.TextView>(this@tvTitle, R.id.tvTitle, TextView::class.java)

public val View.tvContent: android.widget.TextView 
    get() = KaceViewUtils.findViewById<android.widget.TextView>(this@tvContent, R.id.tvContent, TextView::class.java)

/**
 * As in the Activity and Fragment version, this id is typed QMUIRelativeLayout, so both versions
 * must change together if the widget in the layout changes.
 */
public val View.tv_cancel_hint: com.qmuiteam.qmui.layout.QMUIRelativeLayout 
    get() = KaceViewUtils.findViewById<com.qmuiteam.qmui.layout.QMUIRelativeLayout>(this@tv_cancel_hint, R.id.tv_cancel_hint, QMUIRelativeLayout::class.java)

public val View.tvCancel: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
    get() = KaceViewUtils.findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(this@tvCancel, R.id.tvCancel, QMUIRoundButton::class.java)

public val View.tvConfirm: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
    get() = KaceViewUtils.findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(this@tvConfirm, R.id.tvConfirm, QMUIRoundButton::class.java)
