/*
 * Exposes the child views of a sell-order detail layout as extension properties on View, so code
 * holding the root view can write root.payCountDown instead of looking the id up itself. Every
 * getter passes its receiver, an id and the expected class to KaceViewUtils.findViewById, and
 * returns that result as the declared type. No state is kept: the properties are inline and have
 * no backing field, so each read runs the lookup again at the call site. Ids come from three
 * different R classes, so the R a line names decides which id it resolves.
 */
package kotlinx.android.synthetic.main.fragment_user_sell_order_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.R

import com.fenlara.goweb3.base.widget.StarBar
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The unqualified R here is butterknife.R, through the import above, not the app's R. Any new
 * property written with plain R.id would also resolve against butterknife's ids, so the other
 * properties spell out com.fenlara.goweb3.R in full.
 */
public inline val View.title: View
  get() = KaceViewUtils.findViewById(this, R.id.title, View::class.java)

/**
 * Because the property is inline, its getter body is copied into each caller. Renaming an id or
 * changing a declared type therefore needs the callers recompiled, not only this file.
 */
public inline val View.payCountDown: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.payCountDown, TextView::class.java)

public inline val View.ivProgress1: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivProgress1, ImageView::class.java)

public inline val View.ivProgress2: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivProgress2, ImageView::class.java)

public inline val View.tvProgress2: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvProgress2, TextView::class.java)

/**
 * viewLine and view_line, declared further down, are two separate properties bound to two
 * different ids. Reading the wrong one returns a different view.
 */
public inline val View.viewLine: View
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.viewLine, View::class.java)

public inline val View.ivProgress3: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivProgress3, ImageView::class.java)

public inline val View.tvProgress3: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvProgress3, TextView::class.java)

public inline val View.view_line: View
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_line, View::class.java)

/**
 * This starts the reserve-info block: a QMUIRelativeLayout container followed by title and value
 * TextViews for amount and time. Each of these is its own lookup, so a caller that fills the whole
 * block can hold the root's results in local vals rather than repeat every search.
 */
public inline val View.rl_order_detail_reserve_info: QMUIRelativeLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_order_detail_reserve_info,
      QMUIRelativeLayout::class.java)

public inline val View.tv_trade_reserve_buy_info: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_trade_reserve_buy_info,
      TextView::class.java)

public inline val View.tv_string_buy_amount_reserve_title: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve_title,
      TextView::class.java)

public inline val View.tv_string_buy_amount_reserve: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve,
      TextView::class.java)

public inline val View.tv_string_buy_time_reserve_title: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve_title,
      TextView::class.java)

public inline val View.tv_string_buy_time_reserve: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve,
      TextView::class.java)

/**
 * Each property is resolved by id from the receiver, so the receiver passed must be a view whose
 * hierarchy holds that id.
 */
public inline val View.orderInfo: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.orderInfo, TextView::class.java)

/**
 * The class passed to findViewById must match the declared type HeadImageView, so change both
 * together.
 */
public inline val View.ivSeller: HeadImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivSeller, HeadImageView::class.java)

public inline val View.tvSeller: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSeller, TextView::class.java)

public inline val View.tv_call_user: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_call_user, TextView::class.java)

/**
 * price and tvPrice are two separate TextViews with separate ids. The same pairing repeats for
 * buyCount/tvBuyCount, total/tvTotal, income/tvIncome, payWay/tvPayWay, orderTime/tvOrderTime and
 * orderNo/tvOrderNo, so setting text on the wrong half of a pair changes a different view. buyWay
 * has no tv-prefixed partner here.
 */
public inline val View.price: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.price, TextView::class.java)

public inline val View.tvPrice: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvPrice, TextView::class.java)

public inline val View.buyWay: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.buyWay, TextView::class.java)

public inline val View.buyCount: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.buyCount, TextView::class.java)

public inline val View.tvBuyCount: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvBuyCount, TextView::class.java)

public inline val View.total: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.total, TextView::class.java)

public inline val View.tvTotal: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTotal, TextView::class.java)

public inline val View.income: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.income, TextView::class.java)

public inline val View.tvIncome: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvIncome, TextView::class.java)

public inline val View.payWay: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.payWay, TextView::class.java)

public inline val View.tvPayWay: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvPayWay, TextView::class.java)

public inline val View.orderTime: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.orderTime, TextView::class.java)

public inline val View.tvOrderTime: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvOrderTime, TextView::class.java)

public inline val View.orderNo: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.orderNo, TextView::class.java)

public inline val View.tvOrderNo: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvOrderNo, TextView::class.java)

/**
 * llPicture is the container and rvPicture is the list inside it. Neither property sets an adapter
 * or a layout manager; each only returns the view.
 */
public inline val View.llPicture: QMUILinearLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llPicture, QMUILinearLayout::class.java)

public inline val View.rvPicture: RecyclerView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java)

/**
 * Two parallel blocks begin here, one with the _other suffix and one with _mine. Each holds a
 * QMUIRelativeLayout, a divider view, a no-comment TextView, a child RelativeLayout, a StarBar and
 * a comment TextView. When you add or retype a member in one block, keep the other block in step.
 */
public inline val View.rl_rating_comment_order_user_buy_other: QMUIRelativeLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other,
      QMUIRelativeLayout::class.java)

public inline val View.view_line5: View
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_line5, View::class.java)

public inline val View.tv_no_comment_order_user_buy_other: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_other,
      TextView::class.java)

/**
 * The inner child is a plain RelativeLayout, while its outer container is a QMUIRelativeLayout.
 * Keep each declared type and its class argument as they are; swapping them would request a type
 * that differs from the one declared.
 */
public inline val View.rl_rating_comment_order_user_buy_other_child: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other_child,
      RelativeLayout::class.java)

/**
 * This returns the StarBar widget from the app's base widget package. Reading or setting its
 * rating is left to the caller.
 */
public inline val View.rating_order_user_buy_other: StarBar
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rating_order_user_buy_other,
      StarBar::class.java)

public inline val View.tv_comment_order_user_buy_other: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_other,
      TextView::class.java)

/**
 * This is the _mine counterpart of the block above. It uses its own ids throughout, so the two
 * rating sections never resolve to the same views.
 */
public inline val View.rl_rating_comment_order_user_buy_mine: QMUIRelativeLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine,
      QMUIRelativeLayout::class.java)

public inline val View.view_line6: View
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_line6, View::class.java)

public inline val View.tv_no_comment_order_user_buy_mine: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_mine,
      TextView::class.java)

public inline val View.rl_rating_comment_order_user_buy_mine_child: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine_child,
      RelativeLayout::class.java)

/**
 * Like rating_order_user_buy_other, this is typed as StarBar, and its class argument must stay
 * StarBar as well.
 */
public inline val View.rating_order_user_buy_mine: StarBar
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rating_order_user_buy_mine,
      StarBar::class.java)

public inline val View.tv_comment_order_user_buy_mine: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_mine,
      TextView::class.java)

/**
 * This id is read from com.zennolin.mcas.R, a third R class in this file. Every other property uses
 * com.fenlara.goweb3.R or butterknife's R, so keep this one's import path as it is when editing
 * nearby lines.
 */
public inline val View.bottom: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.bottom, ConstraintLayout::class.java)

/**
 * The last three properties all return a QMUIRoundButton. This file attaches no click handling;
 * each property only looks up and returns its button.
 */
public inline val View.btnComplaint: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnComplaint,
      QMUIRoundButton::class.java)

public inline val View.btnConfirm: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnConfirm,
      QMUIRoundButton::class.java)

/**
 * btnCancelComplaint and btnComplaint have separate ids, so changing the visibility of one has no
 * effect on the other.
 */
public inline val View.btnCancelComplaint: QMUIRoundButton
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnCancelComplaint,
      QMUIRoundButton::class.java)
