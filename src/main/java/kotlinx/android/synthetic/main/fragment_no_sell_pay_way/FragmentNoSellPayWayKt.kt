/*
 * Provides btnAdd of the no-sell-pay-way layout to Activity and Fragment hosts. The host is cast
 * to AndroidExtensionsBase, and findViewByIdCached is called with the id and the QMUIRoundButton
 * class.
 */
package kotlinx.android.synthetic.main.fragment_no_sell_pay_way

private val com.kanyun.kace.AndroidExtensionsBase.btnAdd: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnAdd, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
/**
 * Reading this throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
internal val android.app.Activity.btnAdd: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnAdd, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
internal val androidx.fragment.app.Fragment.btnAdd: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnAdd, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
