/*
 * Exposes the views of one layout, six ids in all, as extension properties on Activity and
 * Fragment. Every accessor reaches its view the same way. A public getter casts its receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached on that object, passing the same object
 * again as the first argument along with the R.id and the expected widget class. The private
 * AndroidExtensionsBase variants make the same call for a receiver that already has that type.
 * Because the getters are inline, the cast and the call are copied into each place that reads a
 * property.
 */
package kotlinx.android.synthetic.main.dialog_bottom_time_out

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Receiver and first argument are the same object here, which matches what the Activity and
 * Fragment getters pass after their cast.
 */
private inline val AndroidExtensionsBase.iv_common_loading_gif: ImageView
  get() = findViewByIdCached(this, R.id.iv_common_loading_gif, ImageView::class.java)

public inline val Activity.iv_common_loading_gif: ImageView
  get() {
    // The cast is checked only at run time, so reading any Activity accessor in this file on an
    // Activity that does not implement AndroidExtensionsBase throws ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_common_loading_gif, ImageView::class.java)
}

public inline val Fragment.iv_common_loading_gif: ImageView
  get() {
    // Fragments carry the same precondition: the Fragment subclass must implement
    // AndroidExtensionsBase, or this cast throws ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_common_loading_gif, ImageView::class.java)
}

/**
 * tv_ip, tv_time_out_error and llBottom repeat the same three-getter pattern, and only the id and
 * widget class change between them.
 */
private inline val AndroidExtensionsBase.tv_ip: TextView
  get() = findViewByIdCached(this, R.id.tv_ip, android.widget.TextView::class.java)

public inline val Activity.tv_ip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ip, android.widget.TextView::class.java)
}

public inline val Fragment.tv_ip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ip, android.widget.TextView::class.java)
}

private inline val AndroidExtensionsBase.tv_time_out_error: TextView
  get() = findViewByIdCached(this, R.id.tv_time_out_error, android.widget.TextView::class.java)

public inline val Activity.tv_time_out_error: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_time_out_error, android.widget.TextView::class.java)
}

public inline val Fragment.tv_time_out_error: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_time_out_error, android.widget.TextView::class.java)
}

private inline val AndroidExtensionsBase.llBottom: LinearLayout
  get() = findViewByIdCached(this, R.id.llBottom, android.widget.LinearLayout::class.java)

public inline val Activity.llBottom: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.llBottom, android.widget.LinearLayout::class.java)
}

public inline val Fragment.llBottom: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.llBottom, android.widget.LinearLayout::class.java)
}

/**
 * The fully qualified class here names the same type as the imported QMUIRoundButton, so either
 * spelling resolves to one class.
 */
private inline val AndroidExtensionsBase.btnRefuse: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnRefuse,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public inline val Activity.btnRefuse: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btnRefuse,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}

public inline val Fragment.btnRefuse: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btnRefuse,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}

private inline val AndroidExtensionsBase.btn_connect_again: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btn_connect_again,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public inline val Activity.btn_connect_again: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_connect_again,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}

public inline val Fragment.btn_connect_again: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_connect_again,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}
