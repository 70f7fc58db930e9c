/*
 * Gives any View the same tvTitle, tvContent and tvConfirm names as the Activity and Fragment
 * properties in the parent package. Here each inline getter calls KaceViewUtils.findViewById on
 * the receiver view itself, with no AndroidExtensionsBase cast. Which version a call binds to
 * depends on the import and the receiver type.
 */
package kotlinx.android.synthetic.main.dialog_not_limit_login.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.tvTitle: TextView get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvTitle, TextView::class.java)
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.tvContent: TextView get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvContent, TextView::class.java)
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.tvConfirm: QMUIRoundButton get() = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.tvConfirm, QMUIRoundButton::class.java)
