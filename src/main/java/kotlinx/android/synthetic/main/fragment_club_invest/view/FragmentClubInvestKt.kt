/*
 * Exposes the widgets of one layout as typed extension properties on any View. Each getter hands
 * the receiver, an id from com.fenlara.goweb3.R and the expected class to
 * KaceViewUtils.findViewById. Nothing is cached, so every read of a property runs the lookup
 * again, and code that reads a widget many times pays that cost each time. The class passed in
 * each getter is what the lookup is asked to return, so it has to match the widget the layout
 * declares under that id. The properties hold no state, and the order in which they are declared
 * does not matter.
 */
package kotlinx.android.synthetic.main.fragment_club_invest.view

import android.view.View

val View.scroll_club_invert: androidx.core.widget.NestedScrollView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.scroll_club_invert, androidx.core.widget.NestedScrollView::class.java)

val View.tv_club_name: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_club_name, android.widget.TextView::class.java)

val View.tip5: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tip5, android.widget.TextView::class.java)

val View.tv_1: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_1, android.widget.TextView::class.java)

val View.ll1: android.widget.LinearLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ll1, android.widget.LinearLayout::class.java)

/**
 * The left and right choices come as two matching pairs, each a QMUIRelativeLayout container and a
 * CheckBox. These properties only return the widgets, so any rule that ticking one box clears the
 * other must be kept by the caller.
 */
val View.rl_world_cup_invert_left: com.qmuiteam.qmui.layout.QMUIRelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_world_cup_invert_left, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

val View.cb_world_cup_invert_left: android.widget.CheckBox
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.cb_world_cup_invert_left, android.widget.CheckBox::class.java)

val View.rl_world_cup_invert_right: com.qmuiteam.qmui.layout.QMUIRelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_world_cup_invert_right, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

val View.cb_world_cup_invert_right: android.widget.CheckBox
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.cb_world_cup_invert_right, android.widget.CheckBox::class.java)

val View.tip1: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tip1, android.widget.TextView::class.java)

val View.count: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.count, android.widget.TextView::class.java)

/**
 * qcl_etCount and etCount are looked up separately, as a QMUIConstraintLayout and an EditText.
 * Entered text is read from etCount, the one typed as EditText.
 */
val View.qcl_etCount: com.qmuiteam.qmui.layout.QMUIConstraintLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qcl_etCount, com.qmuiteam.qmui.layout.QMUIConstraintLayout::class.java)

val View.etCount: android.widget.EditText
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etCount, android.widget.EditText::class.java)

val View.tv_cny: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_cny, android.widget.TextView::class.java)

/**
 * view_xian is typed as a plain View, so only View members are available on it without a further
 * cast.
 */
val View.view_xian: android.view.View
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_xian, android.view.View::class.java)

val View.tv_club_invert_all: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_club_invert_all, android.widget.TextView::class.java)

val View.tv_club_can_recharge_money: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_club_can_recharge_money, android.widget.TextView::class.java)

val View.rl_platform: com.qmuiteam.qmui.layout.QMUIRelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_platform, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

/**
 * Despite its name, this property is typed as TextView. As a View extension it needs an explicit
 * receiver, as in someView.view, so inside a Fragment a bare view still means the Fragment's own
 * property.
 */
val View.view: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view, android.widget.TextView::class.java)

val View.tv_pt: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_pt, android.widget.TextView::class.java)

val View.rlInvertWay: com.qmuiteam.qmui.layout.QMUIRelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rlInvertWay, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

val View.tv_invert_way_type: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_invert_way_type, android.widget.TextView::class.java)

val View.tip2: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tip2, android.widget.TextView::class.java)

val View.remark: android.widget.TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.remark, android.widget.TextView::class.java)

/**
 * qfl_remark and etRemark follow the same pairing as the count fields: a QMUIFrameLayout lookup
 * and a separate EditText lookup.
 */
val View.qfl_remark: com.qmuiteam.qmui.layout.QMUIFrameLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qfl_remark, com.qmuiteam.qmui.layout.QMUIFrameLayout::class.java)

val View.etRemark: android.widget.EditText
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etRemark, android.widget.EditText::class.java)

/**
 * btnConfirm is returned as QMUIRoundButton, so callers can use that class's members without
 * casting. This property only finds the button and attaches no click handling.
 */
val View.btnConfirm: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnConfirm, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
