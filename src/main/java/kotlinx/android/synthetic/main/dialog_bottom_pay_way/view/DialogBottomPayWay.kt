/*
 * Gives any View typed extension properties for the views of one layout: one ImageView and eight
 * QMUIRelativeLayout containers. Each getter asks KaceViewUtils.findViewById for its R.id and
 * expected widget class, with the receiver View as the first argument. Nothing is stored, so every
 * read of a property runs a new lookup; a caller that uses a view many times can keep the result
 * in a local.
 */
package kotlinx.android.synthetic.main.dialog_bottom_pay_way.view

import android.view.View
import android.widget.ImageView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * The class argument and the declared return type must agree with the element type in the layout,
 * so change both together whenever the layout changes.
 */
public val View.ivClose: ImageView
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)
    return obj
}

public val View.llWechat: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llWechat,
        QMUIRelativeLayout::class.java)
    return obj
}

public val View.llAlipay: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llAlipay,
        QMUIRelativeLayout::class.java)
    return obj
}

public val View.llTiktok: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llTiktok,
        QMUIRelativeLayout::class.java)
    return obj
}

public val View.llQQ: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llQQ, QMUIRelativeLayout::class.java)
    return obj
}

public val View.llyunpay: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llyunpay,
        QMUIRelativeLayout::class.java)
    return obj
}

public val View.llBC: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llBC, QMUIRelativeLayout::class.java)
    return obj
}

public val View.llrmbpay: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.llrmbpay,
        QMUIRelativeLayout::class.java)
    return obj
}

public val View.lljingdong: QMUIRelativeLayout
  get() {
    val obj = KaceViewUtils.findViewById(this, R.id.lljingdong,
        QMUIRelativeLayout::class.java)
    return obj
}
