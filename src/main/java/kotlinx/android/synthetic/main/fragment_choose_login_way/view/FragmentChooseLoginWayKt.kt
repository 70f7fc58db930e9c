/*
 * Gives any View typed accessors for the login-choice layout: a container, a top logo, title and
 * content text, and two round buttons. Each getter passes its fixed id and expected class to
 * KaceViewUtils.findViewById on every read, and no getter here keeps a reference of its own.
 */
package kotlinx.android.synthetic.main.fragment_choose_login_way.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public val View.fl_login_container: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.fl_login_container, RelativeLayout::class.java)

public val View.iv_screen_top_logo: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_screen_top_logo, ImageView::class.java)

public val View.tv_screen_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_screen_title, TextView::class.java)

public val View.tv_screen_content: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_screen_content, TextView::class.java)

/**
 * The button accessors look the view up on each read, because nothing in this file stores the
 * result.
 */
public val View.qbtn_go_login: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.qbtn_go_login, QMUIRoundButton::class.java)

public val View.qbtn_go_register: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, R.id.qbtn_go_register, QMUIRoundButton::class.java)
