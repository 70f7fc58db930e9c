/*
 * Exposes the views of the new-device login dialog as extension properties on any View. Each
 * property looks up one R.id under the receiver through KaceViewUtils.findViewById, passing a
 * Class of the same type it returns. None of the properties stores a value, so every read repeats
 * the lookup from the receiver view.
 */
package kotlinx.android.synthetic.main.dialog_new_devices_login.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Because the property is inline, its getter body is copied into each call site. The suppressions
 * silence the warnings for inlining, for the snake_case name and for an unused declaration.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.qrl_net_line_container: QMUIRelativeLayout get() = KaceViewUtils.findViewById<QMUIRelativeLayout>(this, R.id.qrl_net_line_container, QMUIRelativeLayout::class.java)
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.iv_new_devices_login_close: ImageView get() = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_new_devices_login_close, ImageView::class.java)
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.iv_new_devices_login: ImageView get() = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_new_devices_login, ImageView::class.java)
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.tv_new_devices_hint: TextView get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_new_devices_hint, TextView::class.java)
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.qrl_new_device_phone_code: QMUIRelativeLayout get() = KaceViewUtils.findViewById<QMUIRelativeLayout>(this, R.id.qrl_new_device_phone_code, QMUIRelativeLayout::class.java)
/**
 * Reading et_new_devices_phone_code twice does two lookups, so keep the EditText in a local when
 * several calls on it follow.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.et_new_devices_phone_code: EditText get() = KaceViewUtils.findViewById<EditText>(this, R.id.et_new_devices_phone_code, EditText::class.java)
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.tv_new_devices_get_phone_code: TextView get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_new_devices_get_phone_code, TextView::class.java)
/**
 * The generic argument and the Class object both name QMUIRoundButton, and they must change
 * together if the view's type changes.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
inline val View.qbtn_new_devices_service: QMUIRoundButton get() = KaceViewUtils.findViewById<QMUIRoundButton>(this, R.id.qbtn_new_devices_service, QMUIRoundButton::class.java)
