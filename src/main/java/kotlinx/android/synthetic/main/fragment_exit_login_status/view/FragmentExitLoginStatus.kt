/*
 * Offers the same three exit-login views as extension properties on a plain View, calling
 * KaceViewUtils.findViewById from the receiver, so no AndroidExtensionsBase cast is needed and any
 * view that contains these ids will do.
 */
package kotlinx.android.synthetic.main.fragment_exit_login_status.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.qtb_exit_login_web: QMUITopBar
  get() = KaceViewUtils.findViewById(this, R.id.qtb_exit_login_web, QMUITopBar::class.java)

public val View.qbtn_exit_login_web: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.qbtn_exit_login_web, QMUIRoundButton::class.java)

public val View.tv_exit_login_web_cancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_exit_login_web_cancel, TextView::class.java)
