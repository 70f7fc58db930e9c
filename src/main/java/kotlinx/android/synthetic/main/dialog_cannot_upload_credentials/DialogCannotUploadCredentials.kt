/*
 * Offers the four views of a dialog layout as extension properties on Activity and Fragment: a
 * title TextView, a content TextView and two QMUIRoundButton controls. Each public getter casts
 * its receiver to AndroidExtensionsBase, then asks findViewByIdCached for the id and widget class,
 * passing that same object twice. The private AndroidExtensionsBase getters make the same call
 * without the cast. Three of the ids come from the app's R class and one comes from another
 * module's R.
 */
package kotlinx.android.synthetic.main.dialog_cannot_upload_credentials

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R.id.tvTitle, android.widget.TextView::class.java)

public inline val Activity.tvTitle: TextView
  get() {
    // Calling this from an Activity that does not implement AndroidExtensionsBase fails with
    // ClassCastException at run time. The same holds for every Activity and Fragment getter below.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTitle, android.widget.TextView::class.java)
}

public inline val Fragment.tvTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTitle, android.widget.TextView::class.java)
}

/**
 * This id is taken from com.zennolin.mcas.R rather than the app's R. Renaming or removing content in
 * that module affects all three content accessors, not the app's own ids.
 */
private inline val AndroidExtensionsBase.content: TextView
  get() = findViewByIdCached(this, com.zennolin.mcas.R.id.content, android.widget.TextView::class.java)

public inline val Activity.content: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.zennolin.mcas.R.id.content,
        android.widget.TextView::class.java)
}

public inline val Fragment.content: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.zennolin.mcas.R.id.content,
        android.widget.TextView::class.java)
}

private inline val AndroidExtensionsBase.tvCancel: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.tvCancel,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

public inline val Activity.tvCancel: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvCancel,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}

public inline val Fragment.tvCancel: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvCancel,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}

private inline val AndroidExtensionsBase.tvConfirm: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.tvConfirm,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)

/**
 * The class passed here must match the layout's element for tvConfirm, so if the layout switches
 * the element type, update the return type and this argument together.
 */
public inline val Activity.tvConfirm: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvConfirm,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}

public inline val Fragment.tvConfirm: QMUIRoundButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvConfirm,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
}
