/*
 * Exposes the views of one dialog layout as typed properties on Activity and Fragment receivers.
 * Each view has a private lookup on AndroidExtensionsBase that passes its resource id and expected
 * class to findViewByIdCached. Two public getters wrap that lookup by casting the receiver to
 * AndroidExtensionsBase, so the Activity and Fragment versions share one lookup body.
 */
package kotlinx.android.synthetic.main.dialog_bottom_exchange_choose_coin

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.qrl_cotnainer get() = findViewByIdCached(this, R.id.qrl_cotnainer, QMUILinearLayout::class.java)
/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and the Fragment getters follow the same rule.
 */
val Activity.qrl_cotnainer get() = (this as AndroidExtensionsBase).qrl_cotnainer
val Fragment.qrl_cotnainer get() = (this as AndroidExtensionsBase).qrl_cotnainer
private inline val AndroidExtensionsBase.ivClose get() = findViewByIdCached(this, R.id.ivClose, ImageView::class.java)
val Activity.ivClose get() = (this as AndroidExtensionsBase).ivClose
val Fragment.ivClose get() = (this as AndroidExtensionsBase).ivClose
private inline val AndroidExtensionsBase.rv_choose_coin_exchange get() = findViewByIdCached(this, R.id.rv_choose_coin_exchange, RecyclerView::class.java)
val Activity.rv_choose_coin_exchange get() = (this as AndroidExtensionsBase).rv_choose_coin_exchange
val Fragment.rv_choose_coin_exchange get() = (this as AndroidExtensionsBase).rv_choose_coin_exchange
private inline val AndroidExtensionsBase.qbtn_cancel get() = findViewByIdCached(this, R.id.qbtn_cancel, QMUIRoundButton::class.java)
val Activity.qbtn_cancel get() = (this as AndroidExtensionsBase).qbtn_cancel
val Fragment.qbtn_cancel get() = (this as AndroidExtensionsBase).qbtn_cancel
