/*
 * Mirrors the group icon layout's five ids as View properties, each resolved by
 * KaceViewUtils.findViewById from the receiver view.
 */
package kotlinx.android.synthetic.main.dialog_bottom_group_icon.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

/**
 * The choose-coin view package also declares View.qrl_cotnainer, so importing both packages with
 * wildcards makes the name ambiguous.
 */
val View.qrl_cotnainer get() = KaceViewUtils.findViewById(this, R.id.qrl_cotnainer, QMUILinearLayout::class.java)
val View.llTakePhoto get() = KaceViewUtils.findViewById(this, R.id.llTakePhoto, LinearLayout::class.java)
val View.llChosePic get() = KaceViewUtils.findViewById(this, R.id.llChosePic, LinearLayout::class.java)
val View.llSave get() = KaceViewUtils.findViewById(this, R.id.llSave, LinearLayout::class.java)
val View.tvCancel get() = KaceViewUtils.findViewById(this, R.id.tvCancel, TextView::class.java)
