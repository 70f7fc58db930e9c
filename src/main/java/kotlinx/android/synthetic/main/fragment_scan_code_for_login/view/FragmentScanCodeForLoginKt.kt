/*
 * Gives any View the same three id lookups as the Activity and Fragment properties of the
 * fragment_scan_code_for_login package. Each lookup goes through KaceViewUtils.findViewById
 * starting from the receiver view, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.fragment_scan_code_for_login.view

import android.view.View
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.qtb_scan_code_for_login: QMUITopBar
    get() = KaceViewUtils.findViewById(this, R.id.qtb_scan_code_for_login, QMUITopBar::class.java)
val View.qbtn_scan_code_for_login: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.qbtn_scan_code_for_login, QMUIRoundButton::class.java)
val View.tv_scan_code_for_login_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_scan_code_for_login_cancel, TextView::class.java)
