/*
 * Gives Activity and Fragment receivers typed properties for a QMUIConstraintLayout, an ImageView
 * and a TextView, each read delegating to findViewByIdCached after casting the receiver to
 * AndroidExtensionsBase. A receiver that does not implement that interface makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_pay_way

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * Private form that calls findViewByIdCached on an AndroidExtensionsBase receiver directly, so no
 * cast can fail.
 */
private val AndroidExtensionsBase.qcl_pay_way: QMUIConstraintLayout
    get() = this.findViewByIdCached(this, R.id.qcl_pay_way, QMUIConstraintLayout::class.java)

/**
 * The receiver serves both as the object whose lookup runs and as its first argument; the class
 * argument fixes the type the result is read as.
 */
public val Activity.qcl_pay_way: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qcl_pay_way, QMUIConstraintLayout::class.java)

public val Fragment.qcl_pay_way: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.qcl_pay_way, QMUIConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_payment_tag: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_payment_tag, ImageView::class.java)

public val Activity.iv_payment_tag: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_payment_tag, ImageView::class.java)

public val Fragment.iv_payment_tag: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_payment_tag, ImageView::class.java)

private val AndroidExtensionsBase.tvPayWay: TextView
    get() = this.findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)

public val Activity.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)

public val Fragment.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPayWay, TextView::class.java)
