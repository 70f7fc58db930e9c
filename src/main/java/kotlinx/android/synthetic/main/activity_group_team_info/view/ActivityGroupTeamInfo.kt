/*
 * Exposes the views of the group team info layout as typed extension properties on any View, so
 * code that holds the inflated root can read root.team_name instead of looking the view up itself.
 * Every getter passes its resource id and expected class to KaceViewUtils.findViewById, with the
 * receiver View as the starting point. The file keeps no state, and nothing here stores a result,
 * so each read of a property performs the lookup again. The receiver must be a view whose
 * hierarchy holds these ids, such as the layout's root.
 */
package kotlinx.android.synthetic.main.activity_group_team_info.view

/**
 *
 * GroupTeamInfo
 */
val android.view.View.team_member_grid_view: com.netease.nim.uikit.business.team.ui.TeamInfoGridView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.team_member_grid_view, com.netease.nim.uikit.business.team.ui.TeamInfoGridView::class.java)
/**
 * Typed as LinearLayout. The class argument must match the element the layout declares for this
 * id, so changing the tag in the layout means changing both the declared type and the class
 * literal.
 */
val android.view.View.llMore: android.widget.LinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llMore, android.widget.LinearLayout::class.java)
val android.view.View.team_name_layout: android.widget.LinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.team_name_layout, android.widget.LinearLayout::class.java)
val android.view.View.team_name: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.team_name, android.widget.TextView::class.java)
val android.view.View.ivTeamNameArrow: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivTeamNameArrow, android.widget.ImageView::class.java)
val android.view.View.llTeamIcon: android.widget.LinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llTeamIcon, android.widget.LinearLayout::class.java)
/**
 * HeadImageView comes from the com.netease.nim.uikit library rather than the platform, so this
 * property ties the layout to that library's widget class.
 */
val android.view.View.teamIcon: com.netease.nim.uikit.common.ui.imageview.HeadImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.teamIcon, com.netease.nim.uikit.common.ui.imageview.HeadImageView::class.java)
val android.view.View.llQRCode: android.widget.LinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llQRCode, android.widget.LinearLayout::class.java)
val android.view.View.item_title: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.item_title, android.widget.TextView::class.java)
/**
 * Declared as a plain View, so callers get only View members, and no narrower cast is made.
 */
val android.view.View.divider: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.divider, android.view.View::class.java)
val android.view.View.cl_team_announcements: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.cl_team_announcements, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val android.view.View.item_group_announcements: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.item_group_announcements, android.widget.TextView::class.java)
val android.view.View.tv_group_announcements: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_group_announcements, android.widget.TextView::class.java)
val android.view.View.ivArrow: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivArrow, android.widget.ImageView::class.java)
/**
 * Like divider, this is returned as a plain View, so any view type can stand behind this id
 * without changing the getter.
 */
val android.view.View.team_manage_layout: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.team_manage_layout, android.view.View::class.java)
val android.view.View.team_nickname_layout: android.widget.LinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.team_nickname_layout, android.widget.LinearLayout::class.java)
val android.view.View.team_nickname: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.team_nickname, android.widget.TextView::class.java)
val android.view.View.tvSearchHistory: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSearchHistory, android.widget.TextView::class.java)
/**
 * The two SwitchButton properties differ only in id. Swapping sb_toTop and sb_disturb would still
 * compile and would bind each toggle to the other's view.
 */
val android.view.View.sb_toTop: com.netease.nim.uikit.skin.SwitchButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_toTop, com.netease.nim.uikit.skin.SwitchButton::class.java)
val android.view.View.sb_disturb: com.netease.nim.uikit.skin.SwitchButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_disturb, com.netease.nim.uikit.skin.SwitchButton::class.java)
val android.view.View.tvClearHistory: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvClearHistory, android.widget.TextView::class.java)
/**
 * QMUIRoundButton comes from the QMUI library. Callers that only need click handling can still
 * treat it as a View.
 */
val android.view.View.btnOperate: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnOperate, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
