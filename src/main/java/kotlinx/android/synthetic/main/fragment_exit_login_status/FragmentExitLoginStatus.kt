/*
 * Gives Activities and Fragments typed access to the exit-login screen's top bar, round button and
 * cancel text by casting the receiver to AndroidExtensionsBase and calling findViewByIdCached with
 * a fixed R.id and class. Each view has one private inline getter that holds that call and two
 * public getters that reuse it, so the lookup is written once per id.
 */
package kotlinx.android.synthetic.main.fragment_exit_login_status

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

private inline val AndroidExtensionsBase.qtb_exit_login_web: QMUITopBar
  get() = findViewByIdCached(this, R.id.qtb_exit_login_web, QMUITopBar::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * each Fragment getter in this file has the same precondition.
 */
public val Activity.qtb_exit_login_web: QMUITopBar
  get() = (this as AndroidExtensionsBase).qtb_exit_login_web

public val Fragment.qtb_exit_login_web: QMUITopBar
  get() = (this as AndroidExtensionsBase).qtb_exit_login_web

private inline val AndroidExtensionsBase.qbtn_exit_login_web: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.qbtn_exit_login_web, QMUIRoundButton::class.java)

public val Activity.qbtn_exit_login_web: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_exit_login_web

public val Fragment.qbtn_exit_login_web: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_exit_login_web

private inline val AndroidExtensionsBase.tv_exit_login_web_cancel: TextView
  get() = findViewByIdCached(this, R.id.tv_exit_login_web_cancel, TextView::class.java)

public val Activity.tv_exit_login_web_cancel: TextView
  get() = (this as AndroidExtensionsBase).tv_exit_login_web_cancel

public val Fragment.tv_exit_login_web_cancel: TextView
  get() = (this as AndroidExtensionsBase).tv_exit_login_web_cancel
