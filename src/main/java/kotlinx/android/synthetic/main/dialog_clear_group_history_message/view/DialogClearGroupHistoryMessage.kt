/*
 * View-based counterparts of the Activity and Fragment lookups for the clear-group-history dialog,
 * usable on any inflated view such as the dialog's root. Each read calls
 * KaceViewUtils.findViewById with the id and class.
 */
package kotlinx.android.synthetic.main.dialog_clear_group_history_message.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

public inline val View.qrl_cotnainer: QMUILinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.qrl_cotnainer, QMUILinearLayout::class.java)

public inline val View.sureClear: TextView
  get() = KaceViewUtils.findViewById(this, R.id.sureClear, TextView::class.java)

public inline val View.cancelBtn: TextView
  get() = KaceViewUtils.findViewById(this, R.id.cancelBtn, TextView::class.java)
