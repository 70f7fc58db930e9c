/*
 * Exposes three views (a top bar, a round button and a text view) as properties on both Activity
 * and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline property, which calls findViewByIdCached with the view's id and its expected class.
 */
package kotlinx.android.synthetic.main.fragment_scan_code_for_login

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views
private inline val AndroidExtensionsBase.qtb_scan_code_for_login: QMUITopBar
    get() = findViewByIdCached(this, R.id.qtb_scan_code_for_login, QMUITopBar::class.java)
/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these getters work only on hosts that do.
 */
val Activity.qtb_scan_code_for_login: QMUITopBar
    get() = (this as AndroidExtensionsBase).qtb_scan_code_for_login
val Fragment.qtb_scan_code_for_login: QMUITopBar
    get() = (this as AndroidExtensionsBase).qtb_scan_code_for_login
/**
 * Because this property is private and inline, its getter body is copied into the two public
 * getters below rather than called.
 */
private inline val AndroidExtensionsBase.qbtn_scan_code_for_login: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.qbtn_scan_code_for_login, QMUIRoundButton::class.java)
val Activity.qbtn_scan_code_for_login: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_scan_code_for_login
val Fragment.qbtn_scan_code_for_login: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).qbtn_scan_code_for_login
private inline val AndroidExtensionsBase.tv_scan_code_for_login_cancel: TextView
    get() = findViewByIdCached(this, R.id.tv_scan_code_for_login_cancel, TextView::class.java)
val Activity.tv_scan_code_for_login_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_scan_code_for_login_cancel
val Fragment.tv_scan_code_for_login_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_scan_code_for_login_cancel
