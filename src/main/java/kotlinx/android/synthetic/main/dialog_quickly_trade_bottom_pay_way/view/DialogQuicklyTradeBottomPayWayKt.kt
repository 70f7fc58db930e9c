/*
 * View-receiver versions of the seven bottom pay-way dialog lookups. Each access calls
 * KaceViewUtils.findViewById with the receiver as the search root and the expected widget class.
 */
package kotlinx.android.synthetic.main.dialog_quickly_trade_bottom_pay_way.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

val View.ivClose: ImageView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClose, ImageView::class.java)

val View.llWechat: QMUIRelativeLayout
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llWechat, QMUIRelativeLayout::class.java)

val View.tv_has_add_wx: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_has_add_wx, TextView::class.java)

val View.llAlipay: QMUIRelativeLayout
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llAlipay, QMUIRelativeLayout::class.java)

val View.tv_has_add_air: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_has_add_air, TextView::class.java)

val View.llBC: QMUIRelativeLayout
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llBC, QMUIRelativeLayout::class.java)

/**
 * The search starts at the receiver, so the receiver must be the dialog's view or an ancestor of
 * these widgets.
 */
val View.tv_has_add_bank: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_has_add_bank, TextView::class.java)
