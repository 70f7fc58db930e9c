/*
 * Lookups for the confirm-delete dialog: a QMUIConstraintLayout container, title and content
 * TextViews, and cancel and confirm QMUIRoundButtons. Each view has a private
 * AndroidExtensionsBase property plus public Activity and Fragment ones. The public ones cast the
 * host and call findViewByIdCached themselves, since Kotlin forbids public inline accessors from
 * using private members.
 */
package kotlinx.android.synthetic.main.dialog_confirm_delete

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.cl_dialog_common_container: QMUIConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_dialog_common_container, QMUIConstraintLayout::class.java)

/**
 * Changing an id here means editing all three variants of the property. Because the public getters
 * are inline, they are compiled into their callers, which must be rebuilt to see the change.
 */
public inline val Activity.cl_dialog_common_container: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_dialog_common_container, QMUIConstraintLayout::class.java) }

public inline val Fragment.cl_dialog_common_container: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_dialog_common_container, QMUIConstraintLayout::class.java) }

/**
 * tvTitle and tvContent come back as plain TextViews, while the two buttons below are
 * QMUIRoundButton, matching the class argument each call passes.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public inline val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java) }

/**
 * A Fragment receiver must also implement AndroidExtensionsBase, or the cast fails with
 * ClassCastException before any lookup runs.
 */
public inline val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvTitle, TextView::class.java) }

private inline val AndroidExtensionsBase.tvContent: TextView
  get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)

public inline val Activity.tvContent: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvContent, TextView::class.java) }

public inline val Fragment.tvContent: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvContent, TextView::class.java) }

private inline val AndroidExtensionsBase.tvCancel: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.tvCancel, QMUIRoundButton::class.java)

public inline val Activity.tvCancel: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvCancel, QMUIRoundButton::class.java) }

public inline val Fragment.tvCancel: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvCancel, QMUIRoundButton::class.java) }

private inline val AndroidExtensionsBase.tvConfirm: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.tvConfirm, QMUIRoundButton::class.java)

public inline val Activity.tvConfirm: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvConfirm, QMUIRoundButton::class.java) }

/**
 * The host serves as both receiver and first argument, the same pattern every getter in this file
 * follows.
 */
public inline val Fragment.tvConfirm: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvConfirm, QMUIRoundButton::class.java) }
