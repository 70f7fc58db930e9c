/*
 * Offers the same three join-group widgets as View extensions, for code that holds a root View
 * rather than an Activity or Fragment. Each read calls KaceViewUtils.findViewById on the receiver
 * with the id and the class.
 */
package kotlinx.android.synthetic.main.fragment_join_group.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.ivTeam: HeadImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivTeam, HeadImageView::class.java)

val View.tvTeam: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTeam, TextView::class.java)

val View.btnJoin: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnJoin, QMUIRoundButton::class.java)
