/*
 * Exposes the views of the account security layout as properties on any View, so code holding the
 * inflated root can read, say, root.sb_app_face_id directly. Each getter asks KaceViewUtils to
 * find the id starting from the receiver and passes the expected widget class. No field stores the
 * result, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.fragment_account_security.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Marking a getter inline when it has no lambda parameters draws the NOTHING_TO_INLINE warning,
 * which this silences; each property below carries the same pair of suppressions.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.rl_really_name: QMUIRelativeLayout
get() = KaceViewUtils.findViewById(this, R.id.rl_really_name, QMUIRelativeLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.tv_really_name_status: TextView
get() = KaceViewUtils.findViewById(this, R.id.tv_really_name_status, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.htv_change_phone: HorizontalMessageWidget
get() = KaceViewUtils.findViewById(this, R.id.htv_change_phone, HorizontalMessageWidget::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.htv_change_password: HorizontalMessageWidget
get() = KaceViewUtils.findViewById(this, R.id.htv_change_password, HorizontalMessageWidget::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.htv_traders_password: HorizontalMessageWidget
get() = KaceViewUtils.findViewById(this, R.id.htv_traders_password, HorizontalMessageWidget::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.htv_traders_info: HorizontalMessageWidget
get() = KaceViewUtils.findViewById(this, R.id.htv_traders_info, HorizontalMessageWidget::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
/**
 * The lookup starts from the receiver, so the receiver should be the inflated layout or a view
 * that contains it.
 */
val View.rl_face_id: QMUIRelativeLayout
get() = KaceViewUtils.findViewById(this, R.id.rl_face_id, QMUIRelativeLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
inline
val View.sb_app_face_id: SwitchButton
get() = KaceViewUtils.findViewById(this, R.id.sb_app_face_id, SwitchButton::class.java)
