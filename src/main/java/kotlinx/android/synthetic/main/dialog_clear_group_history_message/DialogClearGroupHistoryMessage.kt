/*
 * Lookups for the clear-group-history dialog's container and its two TextViews, on Activity and
 * Fragment receivers. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with that host as target and argument. The host must implement that base, or
 * the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_clear_group_history_message

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout

/**
 * A public inline getter may not call this private property, so the Activity and Fragment getters
 * below repeat its findViewByIdCached call instead of going through it.
 */
private inline val AndroidExtensionsBase.qrl_cotnainer: QMUILinearLayout
  get() = findViewByIdCached(this, R.id.qrl_cotnainer, QMUILinearLayout::class.java)

public inline val Activity.qrl_cotnainer: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.qrl_cotnainer, QMUILinearLayout::class.java) }

public inline val Fragment.qrl_cotnainer: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.qrl_cotnainer, QMUILinearLayout::class.java) }

private inline val AndroidExtensionsBase.sureClear: TextView
  get() = findViewByIdCached(this, R.id.sureClear, TextView::class.java)

public inline val Activity.sureClear: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.sureClear, TextView::class.java) }

public inline val Fragment.sureClear: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.sureClear, TextView::class.java) }

/**
 * Because these getters are inline, they are copied into each call site, so a changed id or type
 * takes effect only once callers are rebuilt.
 */
private inline val AndroidExtensionsBase.cancelBtn: TextView
  get() = findViewByIdCached(this, R.id.cancelBtn, TextView::class.java)

public inline val Activity.cancelBtn: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cancelBtn, TextView::class.java) }

public inline val Fragment.cancelBtn: TextView
  get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cancelBtn, TextView::class.java) }
