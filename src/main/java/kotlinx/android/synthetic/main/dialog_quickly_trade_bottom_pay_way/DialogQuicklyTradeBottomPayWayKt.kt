/*
 * Extension properties that fetch the seven widgets of the bottom pay-way dialog from an Activity
 * or a Fragment through findViewByIdCached on AndroidExtensionsBase. Each widget has three
 * accessors: a private one on AndroidExtensionsBase, and public ones on Activity and Fragment. The
 * public ones cast their receiver to AndroidExtensionsBase and pass it as both the call's receiver
 * and its first argument. So the receiving class must implement that interface. After the close
 * icon, the widgets come in pairs: a row layout for each payment option, then a TextView.
 */
package kotlinx.android.synthetic.main.dialog_quickly_trade_bottom_pay_way

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * This accessor is private, so it is visible only inside this file. It takes a receiver already
 * typed as AndroidExtensionsBase and needs no cast.
 */
private val AndroidExtensionsBase.ivClose: ImageView
get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClose, ImageView::class.java)

val Activity.ivClose: ImageView
get() {
    // This is a runtime cast. An Activity that does not implement AndroidExtensionsBase compiles,
    // but throws ClassCastException on first access.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.ivClose, ImageView::class.java)
}

val Fragment.ivClose: ImageView
get() {
    // The Fragment receiver is cast the same way. The Fragment subclass itself, not its host
    // Activity, must implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.ivClose, ImageView::class.java)
}

/**
 * The payment rows are typed as QMUIRelativeLayout. This class argument and the one in the View
 * package variant must both match the row's widget type in the layout.
 */
private val AndroidExtensionsBase.llWechat: QMUIRelativeLayout
get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.llWechat,
        QMUIRelativeLayout::class.java)

val Activity.llWechat: QMUIRelativeLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.llWechat,
            QMUIRelativeLayout::class.java)
}

val Fragment.llWechat: QMUIRelativeLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.llWechat,
            QMUIRelativeLayout::class.java)
}

/**
 * Each row accessor is followed by a TextView accessor: tv_has_add_wx after llWechat,
 * tv_has_add_air after llAlipay, and tv_has_add_bank after llBC.
 */
private val AndroidExtensionsBase.tv_has_add_wx: TextView
get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_has_add_wx, TextView::class.java)

val Activity.tv_has_add_wx: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tv_has_add_wx, TextView::class.java)
}

val Fragment.tv_has_add_wx: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tv_has_add_wx, TextView::class.java)
}

private val AndroidExtensionsBase.llAlipay: QMUIRelativeLayout
get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.llAlipay,
        QMUIRelativeLayout::class.java)

val Activity.llAlipay: QMUIRelativeLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.llAlipay,
            QMUIRelativeLayout::class.java)
}

val Fragment.llAlipay: QMUIRelativeLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.llAlipay,
            QMUIRelativeLayout::class.java)
}

private val AndroidExtensionsBase.tv_has_add_air: TextView
get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_has_add_air, TextView::class.java)

val Activity.tv_has_add_air: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tv_has_add_air, TextView::class.java)
}

val Fragment.tv_has_add_air: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tv_has_add_air, TextView::class.java)
}

private val AndroidExtensionsBase.llBC: QMUIRelativeLayout
get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.llBC,
        QMUIRelativeLayout::class.java)

val Activity.llBC: QMUIRelativeLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.llBC,
            QMUIRelativeLayout::class.java)
}

val Fragment.llBC: QMUIRelativeLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.llBC,
            QMUIRelativeLayout::class.java)
}

private val AndroidExtensionsBase.tv_has_add_bank: TextView
get() = this.findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_has_add_bank, TextView::class.java)

val Activity.tv_has_add_bank: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tv_has_add_bank, TextView::class.java)
}

/**
 * This is the last pair. The view package repeats the same seven IDs with a View receiver, for
 * code that holds the dialog's view rather than an Activity or Fragment.
 */
val Fragment.tv_has_add_bank: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.fenlara.goweb3.R.id.tv_has_add_bank, TextView::class.java)
}
