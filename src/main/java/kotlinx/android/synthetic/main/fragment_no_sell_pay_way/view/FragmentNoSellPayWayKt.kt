/*
 * Resolves btnAdd as a QMUIRoundButton from any View whose subtree holds that id.
 */
package kotlinx.android.synthetic.main.fragment_no_sell_pay_way.view

val android.view.View.btnAdd: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnAdd, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
