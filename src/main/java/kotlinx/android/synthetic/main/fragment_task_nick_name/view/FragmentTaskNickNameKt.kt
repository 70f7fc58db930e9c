/*
 * Exposes three views of one layout as View extension properties, each found under the receiver by
 * KaceViewUtils.findViewById with its id and expected class.
 */
package kotlinx.android.synthetic.main.fragment_task_nick_name.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * No cache is kept here, so each read repeats the lookup; store the view in a local when it is
 * read in a loop.
 */
public val View.qtb_personal_nick_name: QMUITopBar
  get() = KaceViewUtils.findViewById(this, R.id.qtb_personal_nick_name, QMUITopBar::class.java)

public val View.et_personal_nick_name: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_personal_nick_name, EditText::class.java)

public val View.tv_clear_nick: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.tv_clear_nick, ImageView::class.java)
