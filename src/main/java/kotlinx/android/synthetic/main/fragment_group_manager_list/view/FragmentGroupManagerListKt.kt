/*
 * Offers the same six group manager list views as the package one level up, but on a View
 * receiver, for code that holds an inflated root rather than an Activity or Fragment. Each getter
 * calls KaceViewUtils.findViewById and has no backing field, so each read searches again.
 */
package kotlinx.android.synthetic.main.fragment_group_manager_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

val View.llContent: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llContent, LinearLayout::class.java)

val View.flAdd: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.flAdd, QMUIRelativeLayout::class.java)

val View.tvAdd: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvAdd, TextView::class.java)

val View.flManager: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.flManager, QMUIRelativeLayout::class.java)

val View.gvMember: TeamInfoGridView
    get() = KaceViewUtils.findViewById(this, R.id.gvMember, TeamInfoGridView::class.java)

val View.tvTips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTips, TextView::class.java)
