/*
 * Extension properties on View that look up child views by id, each getter calling
 * KaceViewUtils.findViewById with the receiver as the search root, an R.id constant and the class
 * the result should have. The properties have no backing field, so every read repeats the lookup;
 * code that touches the same view several times can hold it in a local. Most ids come from
 * com.fenlara.goweb3.R, but title and bottom resolve through other modules' R classes. Properties
 * declared nullable leave the missing-view case to the caller, while the rest are declared
 * non-null and are used without checks.
 */
package kotlinx.android.synthetic.main.fragment_user_buy_order_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import butterknife.R

import com.fenlara.goweb3.base.widget.CountDownTextView
import com.fenlara.goweb3.base.widget.StarBar
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * R here is the butterknife.R import, not the app's, so R.id.title is that module's id; every
 * other property names its R class in full, so changing this import affects only title.
 */
val View.title: View?
    get() = KaceViewUtils.findViewById(this, R.id.title, View::class.java);
val View.payCountDown: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.payCountDown, TextView::class.java);
/**
 * tvPayTime passes the app's CountDownTextView class rather than TextView, so the declared type,
 * the class argument and the view in the layout have to be kept in step.
 */
val View.tvPayTime: CountDownTextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvPayTime, CountDownTextView::class.java);
/**
 * ivProgress1 and ivProgress2 are declared non-null, while ivProgress3 is nullable, so code that
 * updates the three progress images handles the third one differently.
 */
val View.ivProgress1: ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivProgress1, ImageView::class.java);
val View.view_order_buy_xuxian_start: View?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_order_buy_xuxian_start, View::class.java);
val View.ivProgress2: ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivProgress2, ImageView::class.java);
val View.tvProgress2: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvProgress2, TextView::class.java);
val View.viewLine: View?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.viewLine, View::class.java);
val View.ivProgress3: ImageView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivProgress3, ImageView::class.java);
val View.tvProgress3: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvProgress3, TextView::class.java);
/**
 * Among the reserve texts that follow, only tv_string_buy_amount_reserve_title is nullable; the
 * container and the other texts are declared non-null.
 */
val View.rl_order_detail_reserve_info: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_order_detail_reserve_info, QMUIRelativeLayout::class.java);
val View.tv_trade_reserve_buy_info: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_trade_reserve_buy_info, TextView::class.java);
val View.tv_string_buy_amount_reserve_title: TextView?
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve_title, TextView::class.java);
val View.tv_string_buy_amount_reserve: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve, TextView::class.java);
val View.tv_string_buy_time_reserve_title: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve_title, TextView::class.java);
val View.tv_string_buy_time_reserve: TextView
get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve, TextView::class.java);
val View.orderInfo: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.orderInfo, TextView::class.java);
/**
 * Within this group, ivSeller and tvSeller are nullable while tv_call_user_buy_order is non-null,
 * so null handling differs between neighbouring views.
 */
val View.ivSeller: HeadImageView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivSeller, HeadImageView::class.java);
val View.tvSeller: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSeller, TextView::class.java);
val View.tv_call_user_buy_order: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_call_user_buy_order, TextView::class.java);
/**
 * Labels and values come in pairs of a plain name and a tv-prefixed name, but nullability is not
 * consistent within a pair: price is nullable and tvPrice is not, buyCount is non-null and
 * tvBuyCount is nullable; check each declaration before adding or dropping a safe call.
 */
val View.price: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.price, TextView::class.java);
val View.tvPrice: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvPrice, TextView::class.java);
val View.buyWay: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.buyWay, TextView::class.java);
val View.buyCount: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.buyCount, TextView::class.java);
val View.tvBuyCount: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvBuyCount, TextView::class.java);
val View.total: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.total, TextView::class.java);
val View.tvTotal: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTotal, TextView::class.java);
val View.income: TextView?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.income, TextView::class.java);
val View.tvIncome: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvIncome, TextView::class.java);
/**
 * From orderTime through tvSellerAccount every property is a non-null TextView, so these can be
 * assigned text directly.
 */
val View.orderTime: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.orderTime, TextView::class.java);
val View.tvOrderTime: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvOrderTime, TextView::class.java);
val View.orderNo: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.orderNo, TextView::class.java);
val View.tvOrderNo: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvOrderNo, TextView::class.java);
val View.tradingInfo: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tradingInfo, TextView::class.java);
val View.payWay: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.payWay, TextView::class.java);
val View.tvPayWay: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvPayWay, TextView::class.java);
val View.sellerName: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sellerName, TextView::class.java);
val View.tvSellerName: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSellerName, TextView::class.java);
val View.sellerAccount: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sellerAccount, TextView::class.java);
val View.tvSellerAccount: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSellerAccount, TextView::class.java);
/**
 * rl_iv_ysf_code, yunshanfu_qrcode and iv_ysf_code use three different classes (RelativeLayout,
 * TextView, QMUIRadiusImageView); the class argument in each call matches the declared type and
 * must change with it.
 */
val View.rl_iv_ysf_code: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_iv_ysf_code, RelativeLayout::class.java);
val View.yunshanfu_qrcode: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.yunshanfu_qrcode, TextView::class.java);
val View.iv_ysf_code: QMUIRadiusImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.iv_ysf_code, QMUIRadiusImageView::class.java);
/**
 * llPicture is looked up as a QMUILinearLayout and rvPicture as a RecyclerView, both non-null.
 */
val View.llPicture: QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llPicture, QMUILinearLayout::class.java);
val View.rvPicture: RecyclerView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java);
/**
 * The rating and comment views come in two sets with the same shape, one ending in _other and one
 * in _mine; they differ in nullability only at view_line5 (nullable) versus view_line6 (non-null).
 */
val View.rl_rating_comment_order_user_buy_other: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other, QMUIRelativeLayout::class.java);
val View.view_line5: View?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_line5, View::class.java);
val View.tv_no_comment_order_user_buy_other: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_other, TextView::class.java);
val View.rl_rating_comment_order_user_buy_other_child: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other_child, RelativeLayout::class.java);
/**
 * rating_order_user_buy_other is typed as the app's StarBar, so the class argument names that
 * widget rather than a platform view.
 */
val View.rating_order_user_buy_other: StarBar
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rating_order_user_buy_other, StarBar::class.java);
val View.tv_comment_order_user_buy_other: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_other, TextView::class.java);
/**
 * The _mine set starts here and mirrors the _other set above, including the nullable child
 * RelativeLayout.
 */
val View.rl_rating_comment_order_user_buy_mine: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine, QMUIRelativeLayout::class.java);
val View.view_line6: View
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.view_line6, View::class.java);
val View.tv_no_comment_order_user_buy_mine: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_mine, TextView::class.java);
val View.rl_rating_comment_order_user_buy_mine_child: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine_child, RelativeLayout::class.java);
val View.rating_order_user_buy_mine: StarBar
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rating_order_user_buy_mine, StarBar::class.java);
val View.tv_comment_order_user_buy_mine: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_mine, TextView::class.java);
/**
 * Resolved from com.zennolin.mcas.R, so the id belongs to that module's resources, and the view must
 * be a QMUIConstraintLayout.
 */
val View.bottom: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.bottom, QMUIConstraintLayout::class.java);
/**
 * btnCancelOrder and btnGoPay are non-null QMUIRoundButton lookups, so click listeners can be
 * attached without a null check.
 */
val View.btnCancelOrder: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnCancelOrder, QMUIRoundButton::class.java);
val View.btnGoPay: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnGoPay, QMUIRoundButton::class.java);
/**
 * groupNotPay is a ConstraintLayout Group, whose visibility is applied to every view it
 * references, so changing the Group shows or hides those views together instead of one at a time;
 * it is nullable, so a missing Group must be handled by the caller.
 */
val View.groupNotPay: Group?
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.groupNotPay, Group::class.java);
/**
 * btnComplaint and btnCancelComplaint are separate lookups of non-null QMUIRoundButton views, each
 * by its own id from com.fenlara.goweb3.R.
 */
val View.btnComplaint: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnComplaint, QMUIRoundButton::class.java);
val View.btnCancelComplaint: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnCancelComplaint, QMUIRoundButton::class.java);
