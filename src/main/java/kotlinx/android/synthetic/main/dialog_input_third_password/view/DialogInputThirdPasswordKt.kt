/*
 * Adds read-only properties to any View that find the children of the third-password input dialog
 * by resource id, each cast to a fixed widget class. Every getter calls KaceViewUtils.findViewById
 * on the receiver each time it is read, and no result is stored in a field. Call these properties
 * on a view whose hierarchy contains these ids.
 */
package kotlinx.android.synthetic.main.dialog_input_third_password.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)
val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
val View.cl_money: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_money, ConstraintLayout::class.java)
val View.tv_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_money, TextView::class.java)
val View.qfl_vet_pwd: QMUIFrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.qfl_vet_pwd, QMUIFrameLayout::class.java)
/**
 * Typed as AppCompatTextView, so if the layout changes the widget class for this id, this declared
 * type must change with it.
 */
val View.vet_pwd: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.vet_pwd, AppCompatTextView::class.java)
val View.qbtn_dialog_lottery_withdraw: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_dialog_lottery_withdraw, QMUIRoundButton::class.java)
