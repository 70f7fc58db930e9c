/*
 * Offers the same three view names as View extension properties through
 * KaceViewUtils.findViewById, needing no AndroidExtensionsBase receiver; which set applies depends
 * on whether this package or its parent is imported.
 */
package kotlinx.android.synthetic.main.item_pay_way.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

public val View.qcl_pay_way: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.qcl_pay_way, QMUIConstraintLayout::class.java)

public val View.iv_payment_tag: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_payment_tag, ImageView::class.java)

public val View.tvPayWay: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPayWay, TextView::class.java)
