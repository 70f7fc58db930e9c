/*
 * Offers the same four merchant welfare dialog views as properties on any View. Each read calls
 * KaceViewUtils.findViewById on the receiver instead of going through AndroidExtensionsBase, so
 * these also work on an inflated dialog view that is neither an Activity nor a Fragment.
 */
package kotlinx.android.synthetic.main.dialog_mechant_welfare.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.tv_1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_1, TextView::class.java)
val View.tv_welfare_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_welfare_money, TextView::class.java)
val View.tv_2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_2, TextView::class.java)
val View.tv_welfare_dialog_close: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.tv_welfare_dialog_close, QMUIRoundButton::class.java)
