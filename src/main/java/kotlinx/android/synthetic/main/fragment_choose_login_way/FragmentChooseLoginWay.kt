/*
 * Binds six views by id for an Activity or Fragment host: a RelativeLayout container, an
 * ImageView, two TextViews and two QMUIRoundButtons. Each view uses the same three properties: a
 * private AndroidExtensionsBase getter that calls findViewByIdCached with the id and class, plus
 * public Activity and Fragment getters that cast the host and forward to it. A new view needs all
 * three.
 */
package kotlinx.android.synthetic.main.fragment_choose_login_way

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Kept private so callers reach it only through the Activity and Fragment getters below.
 */
private val AndroidExtensionsBase.fl_login_container: RelativeLayout
  get() = findViewByIdCached(this, R.id.fl_login_container, RelativeLayout::class.java)

/**
 * This is a hard cast, not a safe one, so a host that lacks AndroidExtensionsBase fails with
 * ClassCastException on access.
 */
public val Activity.fl_login_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).fl_login_container

/**
 * The Fragment itself must implement AndroidExtensionsBase, since the cast is applied to the
 * Fragment and not to its Activity.
 */
public val Fragment.fl_login_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).fl_login_container

private val AndroidExtensionsBase.iv_screen_top_logo: ImageView
  get() = findViewByIdCached(this, R.id.iv_screen_top_logo, ImageView::class.java)

public val Activity.iv_screen_top_logo: ImageView
  get() = (this as AndroidExtensionsBase).iv_screen_top_logo

public val Fragment.iv_screen_top_logo: ImageView
  get() = (this as AndroidExtensionsBase).iv_screen_top_logo

private val AndroidExtensionsBase.tv_screen_title: TextView
  get() = findViewByIdCached(this, R.id.tv_screen_title, TextView::class.java)

public val Activity.tv_screen_title: TextView
  get() = (this as AndroidExtensionsBase).tv_screen_title

public val Fragment.tv_screen_title: TextView
  get() = (this as AndroidExtensionsBase).tv_screen_title

private val AndroidExtensionsBase.tv_screen_content: TextView
  get() = findViewByIdCached(this, R.id.tv_screen_content, TextView::class.java)

public val Activity.tv_screen_content: TextView
  get() = (this as AndroidExtensionsBase).tv_screen_content

public val Fragment.tv_screen_content: TextView
  get() = (this as AndroidExtensionsBase).tv_screen_content

/**
 * The two button properties differ only in their id. Swapping the ids in either private getter
 * would swap which button callers receive.
 */
private val AndroidExtensionsBase.qbtn_go_login: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.qbtn_go_login, QMUIRoundButton::class.java)

public val Activity.qbtn_go_login: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_go_login

public val Fragment.qbtn_go_login: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_go_login

private val AndroidExtensionsBase.qbtn_go_register: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.qbtn_go_register, QMUIRoundButton::class.java)

public val Activity.qbtn_go_register: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_go_register

public val Fragment.qbtn_go_register: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).qbtn_go_register
