/*
 * Exposes each view of one screen layout (countdown text, three progress images, seller, price and
 * order fields, picture list, two rating groups and three buttons) as a typed read-only property
 * on Activity and Fragment, so callers write host.btnConfirm instead of a findViewById call and a
 * cast. Every view gets three declarations: a private inline getter on AndroidExtensionsBase that
 * passes the id and the expected class to findViewByIdCached, plus public Activity and Fragment
 * getters that cast their receiver to AndroidExtensionsBase and delegate to that getter. Nothing
 * here holds state of its own. A read can only find a view that the host's current content holds.
 */
package kotlinx.android.synthetic.main.fragment_user_sell_order_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import butterknife.R

import com.fenlara.goweb3.base.widget.StarBar
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// Views are looked up through the kace view cache of the owning Activity or Fragment.
private inline val AndroidExtensionsBase.title: View
    get() = findViewByIdCached(this, R.id.title, View::class.java)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase makes this
 * getter throw ClassCastException rather than return a view. The id here comes from the imported
 * R, not from com.fenlara.goweb3.R, which every other lookup in this file names in full.
 */
val Activity.title: View
    get() = (this as AndroidExtensionsBase).title

/**
 * The cast here is applied to the Fragment object itself, so the Fragment subclass must implement
 * AndroidExtensionsBase. It is not enough for the Activity that hosts it to do so.
 */
val Fragment.title: View
    get() = (this as AndroidExtensionsBase).title

/**
 * Being private and inline, this getter has no callers outside this file, and its body is copied
 * into the two public getters below. Each read of payCountDown therefore calls findViewByIdCached,
 * and no field in this file keeps the view.
 */
private inline val AndroidExtensionsBase.payCountDown: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.payCountDown, TextView::class.java)

/**
 * Worked path: activity.payCountDown casts activity to AndroidExtensionsBase, calls
 * findViewByIdCached(activity, R.id.payCountDown, TextView::class.java) and returns that result
 * typed as TextView.
 */
val Activity.payCountDown: TextView
    get() = (this as AndroidExtensionsBase).payCountDown

val Fragment.payCountDown: TextView
    get() = (this as AndroidExtensionsBase).payCountDown

/**
 * Passing ImageView::class.java means callers receive the view already typed as ImageView, so
 * ImageView members such as setImageResource need no cast at the call site.
 */
private inline val AndroidExtensionsBase.ivProgress1: ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress1, ImageView::class.java)

val Activity.ivProgress1: ImageView
    get() = (this as AndroidExtensionsBase).ivProgress1

val Fragment.ivProgress1: ImageView
    get() = (this as AndroidExtensionsBase).ivProgress1

/**
 * ivProgress1, ivProgress2 and ivProgress3 are three separate ids, each with its own trio of
 * getters. Renaming one of them in the layout means editing only the matching three declarations.
 */
private inline val AndroidExtensionsBase.ivProgress2: ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress2, ImageView::class.java)

val Activity.ivProgress2: ImageView
    get() = (this as AndroidExtensionsBase).ivProgress2

val Fragment.ivProgress2: ImageView
    get() = (this as AndroidExtensionsBase).ivProgress2

/**
 * Only tvProgress2 and tvProgress3 have label accessors in this file, while the progress images
 * run from ivProgress1 to ivProgress3.
 */
private inline val AndroidExtensionsBase.tvProgress2: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress2, TextView::class.java)

val Activity.tvProgress2: TextView
    get() = (this as AndroidExtensionsBase).tvProgress2

val Fragment.tvProgress2: TextView
    get() = (this as AndroidExtensionsBase).tvProgress2

/**
 * viewLine is a different id from view_line, view_line5 and view_line6 further down, and each name
 * resolves to its own View. A plain View type gives callers only base View members, such as
 * visibility.
 */
private inline val AndroidExtensionsBase.viewLine: View
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.viewLine, View::class.java)

val Activity.viewLine: View
    get() = (this as AndroidExtensionsBase).viewLine

val Fragment.viewLine: View
    get() = (this as AndroidExtensionsBase).viewLine

private inline val AndroidExtensionsBase.ivProgress3: ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress3, ImageView::class.java)

val Activity.ivProgress3: ImageView
    get() = (this as AndroidExtensionsBase).ivProgress3

val Fragment.ivProgress3: ImageView
    get() = (this as AndroidExtensionsBase).ivProgress3

private inline val AndroidExtensionsBase.tvProgress3: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress3, TextView::class.java)

val Activity.tvProgress3: TextView
    get() = (this as AndroidExtensionsBase).tvProgress3

val Fragment.tvProgress3: TextView
    get() = (this as AndroidExtensionsBase).tvProgress3

/**
 * Like title and viewLine, this returns plain View. Anything beyond base View behaviour needs a
 * further cast by the caller.
 */
private inline val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line, View::class.java)

val Activity.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

val Fragment.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

/**
 * QMUIRelativeLayout is QMUI's subclass of RelativeLayout, so callers can use both RelativeLayout
 * members and the QMUI layout members on the result.
 */
private inline val AndroidExtensionsBase.rl_order_detail_reserve_info: QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_order_detail_reserve_info, QMUIRelativeLayout::class.java)

val Activity.rl_order_detail_reserve_info: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_order_detail_reserve_info

val Fragment.rl_order_detail_reserve_info: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_order_detail_reserve_info

private inline val AndroidExtensionsBase.tv_trade_reserve_buy_info: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_trade_reserve_buy_info, TextView::class.java)

val Activity.tv_trade_reserve_buy_info: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_reserve_buy_info

val Fragment.tv_trade_reserve_buy_info: TextView
    get() = (this as AndroidExtensionsBase).tv_trade_reserve_buy_info

/**
 * Each id ending in _title is a separate TextView from the id without that suffix. Both are typed
 * TextView, so setting text on the wrong one of a pair still compiles.
 */
private inline val AndroidExtensionsBase.tv_string_buy_amount_reserve_title: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve_title, TextView::class.java)

val Activity.tv_string_buy_amount_reserve_title: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_amount_reserve_title

val Fragment.tv_string_buy_amount_reserve_title: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_amount_reserve_title

private inline val AndroidExtensionsBase.tv_string_buy_amount_reserve: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve, TextView::class.java)

val Activity.tv_string_buy_amount_reserve: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_amount_reserve

val Fragment.tv_string_buy_amount_reserve: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_amount_reserve

/**
 * The buy-time pair follows the same pattern as the buy-amount pair above:
 * tv_string_buy_time_reserve_title and tv_string_buy_time_reserve are two lookups with two ids.
 */
private inline val AndroidExtensionsBase.tv_string_buy_time_reserve_title: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve_title, TextView::class.java)

val Activity.tv_string_buy_time_reserve_title: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_time_reserve_title

val Fragment.tv_string_buy_time_reserve_title: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_time_reserve_title

private inline val AndroidExtensionsBase.tv_string_buy_time_reserve: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve, TextView::class.java)

val Activity.tv_string_buy_time_reserve: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_time_reserve

val Fragment.tv_string_buy_time_reserve: TextView
    get() = (this as AndroidExtensionsBase).tv_string_buy_time_reserve

/**
 * orderInfo is its own TextView id and is not derived from orderNo or orderTime further down. Each
 * of the three is read through a separate lookup.
 */
private inline val AndroidExtensionsBase.orderInfo: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.orderInfo, TextView::class.java)

val Activity.orderInfo: TextView
    get() = (this as AndroidExtensionsBase).orderInfo

val Fragment.orderInfo: TextView
    get() = (this as AndroidExtensionsBase).orderInfo

/**
 * HeadImageView comes from the NIM UI kit package. This accessor hands callers that library's
 * image class, so its members are usable on the result without a cast.
 */
private inline val AndroidExtensionsBase.ivSeller: HeadImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivSeller, HeadImageView::class.java)

val Activity.ivSeller: HeadImageView
    get() = (this as AndroidExtensionsBase).ivSeller

val Fragment.ivSeller: HeadImageView
    get() = (this as AndroidExtensionsBase).ivSeller

/**
 * tvSeller shares the Seller suffix with ivSeller but is typed as TextView. Each getter issues its
 * own lookup, so one view is never reached through the other.
 */
private inline val AndroidExtensionsBase.tvSeller: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSeller, TextView::class.java)

val Activity.tvSeller: TextView
    get() = (this as AndroidExtensionsBase).tvSeller

val Fragment.tvSeller: TextView
    get() = (this as AndroidExtensionsBase).tvSeller

private inline val AndroidExtensionsBase.tv_call_user: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_call_user, TextView::class.java)

val Activity.tv_call_user: TextView
    get() = (this as AndroidExtensionsBase).tv_call_user

val Fragment.tv_call_user: TextView
    get() = (this as AndroidExtensionsBase).tv_call_user

/**
 * price and tvPrice are distinct ids, as are buyCount/tvBuyCount, total/tvTotal, income/tvIncome,
 * payWay/tvPayWay, orderTime/tvOrderTime and orderNo/tvOrderNo. Each name has its own trio of
 * getters and its own lookup.
 */
private inline val AndroidExtensionsBase.price: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.price, TextView::class.java)

val Activity.price: TextView
    get() = (this as AndroidExtensionsBase).price

val Fragment.price: TextView
    get() = (this as AndroidExtensionsBase).price

private inline val AndroidExtensionsBase.tvPrice: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPrice, TextView::class.java)

val Activity.tvPrice: TextView
    get() = (this as AndroidExtensionsBase).tvPrice

val Fragment.tvPrice: TextView
    get() = (this as AndroidExtensionsBase).tvPrice

/**
 * buyWay has no tv-prefixed partner in this file, unlike most of the neighbouring order fields.
 */
private inline val AndroidExtensionsBase.buyWay: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.buyWay, TextView::class.java)

val Activity.buyWay: TextView
    get() = (this as AndroidExtensionsBase).buyWay

val Fragment.buyWay: TextView
    get() = (this as AndroidExtensionsBase).buyWay

private inline val AndroidExtensionsBase.buyCount: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.buyCount, TextView::class.java)

val Activity.buyCount: TextView
    get() = (this as AndroidExtensionsBase).buyCount

val Fragment.buyCount: TextView
    get() = (this as AndroidExtensionsBase).buyCount

private inline val AndroidExtensionsBase.tvBuyCount: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvBuyCount, TextView::class.java)

val Activity.tvBuyCount: TextView
    get() = (this as AndroidExtensionsBase).tvBuyCount

val Fragment.tvBuyCount: TextView
    get() = (this as AndroidExtensionsBase).tvBuyCount

private inline val AndroidExtensionsBase.total: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.total, TextView::class.java)

val Activity.total: TextView
    get() = (this as AndroidExtensionsBase).total

/**
 * Worked path for a Fragment: fragment.total casts fragment to AndroidExtensionsBase, calls
 * findViewByIdCached(fragment, R.id.total, TextView::class.java) and returns a TextView. The
 * separate tvTotal id is never touched by this read.
 */
val Fragment.total: TextView
    get() = (this as AndroidExtensionsBase).total

private inline val AndroidExtensionsBase.tvTotal: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTotal, TextView::class.java)

val Activity.tvTotal: TextView
    get() = (this as AndroidExtensionsBase).tvTotal

val Fragment.tvTotal: TextView
    get() = (this as AndroidExtensionsBase).tvTotal

private inline val AndroidExtensionsBase.income: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.income, TextView::class.java)

val Activity.income: TextView
    get() = (this as AndroidExtensionsBase).income

val Fragment.income: TextView
    get() = (this as AndroidExtensionsBase).income

private inline val AndroidExtensionsBase.tvIncome: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvIncome, TextView::class.java)

val Activity.tvIncome: TextView
    get() = (this as AndroidExtensionsBase).tvIncome

val Fragment.tvIncome: TextView
    get() = (this as AndroidExtensionsBase).tvIncome

private inline val AndroidExtensionsBase.payWay: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.payWay, TextView::class.java)

val Activity.payWay: TextView
    get() = (this as AndroidExtensionsBase).payWay

val Fragment.payWay: TextView
    get() = (this as AndroidExtensionsBase).payWay

private inline val AndroidExtensionsBase.tvPayWay: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPayWay, TextView::class.java)

val Activity.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).tvPayWay

val Fragment.tvPayWay: TextView
    get() = (this as AndroidExtensionsBase).tvPayWay

private inline val AndroidExtensionsBase.orderTime: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.orderTime, TextView::class.java)

val Activity.orderTime: TextView
    get() = (this as AndroidExtensionsBase).orderTime

val Fragment.orderTime: TextView
    get() = (this as AndroidExtensionsBase).orderTime

private inline val AndroidExtensionsBase.tvOrderTime: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderTime, TextView::class.java)

val Activity.tvOrderTime: TextView
    get() = (this as AndroidExtensionsBase).tvOrderTime

val Fragment.tvOrderTime: TextView
    get() = (this as AndroidExtensionsBase).tvOrderTime

private inline val AndroidExtensionsBase.orderNo: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.orderNo, TextView::class.java)

val Activity.orderNo: TextView
    get() = (this as AndroidExtensionsBase).orderNo

val Fragment.orderNo: TextView
    get() = (this as AndroidExtensionsBase).orderNo

private inline val AndroidExtensionsBase.tvOrderNo: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderNo, TextView::class.java)

val Activity.tvOrderNo: TextView
    get() = (this as AndroidExtensionsBase).tvOrderNo

val Fragment.tvOrderNo: TextView
    get() = (this as AndroidExtensionsBase).tvOrderNo

/**
 * llPicture and rvPicture are separate lookups by id. Neither getter derives its view from the
 * other, so code that changes one id leaves the other accessor as it is.
 */
private inline val AndroidExtensionsBase.llPicture: QMUILinearLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.llPicture, QMUILinearLayout::class.java)

val Activity.llPicture: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).llPicture

val Fragment.llPicture: QMUILinearLayout
    get() = (this as AndroidExtensionsBase).llPicture

/**
 * Typed as RecyclerView, so callers can set an adapter and a layout manager on it directly.
 * Nothing in this file sets either one.
 */
private inline val AndroidExtensionsBase.rvPicture: RecyclerView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java)

val Activity.rvPicture: RecyclerView
    get() = (this as AndroidExtensionsBase).rvPicture

val Fragment.rvPicture: RecyclerView
    get() = (this as AndroidExtensionsBase).rvPicture

/**
 * Two parallel groups of six ids follow: this one ends in _other and uses view_line5, and the
 * later one ends in _mine and uses view_line6. Both groups declare the same view types in the same
 * order.
 */
private inline val AndroidExtensionsBase.rl_rating_comment_order_user_buy_other: QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other, QMUIRelativeLayout::class.java)

val Activity.rl_rating_comment_order_user_buy_other: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_other

val Fragment.rl_rating_comment_order_user_buy_other: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_other

private inline val AndroidExtensionsBase.view_line5: View
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line5, View::class.java)

val Activity.view_line5: View
    get() = (this as AndroidExtensionsBase).view_line5

val Fragment.view_line5: View
    get() = (this as AndroidExtensionsBase).view_line5

private inline val AndroidExtensionsBase.tv_no_comment_order_user_buy_other: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_other, TextView::class.java)

val Activity.tv_no_comment_order_user_buy_other: TextView
    get() = (this as AndroidExtensionsBase).tv_no_comment_order_user_buy_other

val Fragment.tv_no_comment_order_user_buy_other: TextView
    get() = (this as AndroidExtensionsBase).tv_no_comment_order_user_buy_other

/**
 * The _child id is typed as plain RelativeLayout, while its parent-named id
 * rl_rating_comment_order_user_buy_other is typed as QMUIRelativeLayout. The two are unrelated
 * lookups.
 */
private inline val AndroidExtensionsBase.rl_rating_comment_order_user_buy_other_child: RelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other_child, RelativeLayout::class.java)

val Activity.rl_rating_comment_order_user_buy_other_child: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_other_child

val Fragment.rl_rating_comment_order_user_buy_other_child: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_other_child

/**
 * StarBar::class.java is the class passed to findViewByIdCached, so the view comes back already
 * typed as StarBar for both public getters.
 */
private inline val AndroidExtensionsBase.rating_order_user_buy_other: StarBar
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_other, StarBar::class.java)

/**
 * rating_order_user_buy_other is returned as StarBar, a class from com.fenlara.goweb3.base.widget.
 * Its accessor breaks at the cast in the private getter if the layout view is a different class.
 */
val Activity.rating_order_user_buy_other: StarBar
    get() = (this as AndroidExtensionsBase).rating_order_user_buy_other

/**
 * This getter, the Activity getter above and the private getter each declare StarBar. A change of
 * widget type must be made in all three declarations, or the public getters no longer compile
 * against the private one.
 */
val Fragment.rating_order_user_buy_other: StarBar
    get() = (this as AndroidExtensionsBase).rating_order_user_buy_other

private inline val AndroidExtensionsBase.tv_comment_order_user_buy_other: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_other, TextView::class.java)

val Activity.tv_comment_order_user_buy_other: TextView
    get() = (this as AndroidExtensionsBase).tv_comment_order_user_buy_other

val Fragment.tv_comment_order_user_buy_other: TextView
    get() = (this as AndroidExtensionsBase).tv_comment_order_user_buy_other

private inline val AndroidExtensionsBase.rl_rating_comment_order_user_buy_mine: QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine, QMUIRelativeLayout::class.java)

val Activity.rl_rating_comment_order_user_buy_mine: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_mine

val Fragment.rl_rating_comment_order_user_buy_mine: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_mine

/**
 * view_line6 belongs to the _mine group, as view_line5 belongs to the _other group. Each is an
 * ordinary View lookup with its own id.
 */
private inline val AndroidExtensionsBase.view_line6: View
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line6, View::class.java)

val Activity.view_line6: View
    get() = (this as AndroidExtensionsBase).view_line6

val Fragment.view_line6: View
    get() = (this as AndroidExtensionsBase).view_line6

private inline val AndroidExtensionsBase.tv_no_comment_order_user_buy_mine: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_mine, TextView::class.java)

val Activity.tv_no_comment_order_user_buy_mine: TextView
    get() = (this as AndroidExtensionsBase).tv_no_comment_order_user_buy_mine

val Fragment.tv_no_comment_order_user_buy_mine: TextView
    get() = (this as AndroidExtensionsBase).tv_no_comment_order_user_buy_mine

private inline val AndroidExtensionsBase.rl_rating_comment_order_user_buy_mine_child: RelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine_child, RelativeLayout::class.java)

val Activity.rl_rating_comment_order_user_buy_mine_child: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_mine_child

val Fragment.rl_rating_comment_order_user_buy_mine_child: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_rating_comment_order_user_buy_mine_child

/**
 * This getter mirrors rating_order_user_buy_other with the _mine id. It is also typed StarBar, so
 * the same three-place rule applies when the widget class changes.
 */
private inline val AndroidExtensionsBase.rating_order_user_buy_mine: StarBar
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_mine, StarBar::class.java)

val Activity.rating_order_user_buy_mine: StarBar
    get() = (this as AndroidExtensionsBase).rating_order_user_buy_mine

val Fragment.rating_order_user_buy_mine: StarBar
    get() = (this as AndroidExtensionsBase).rating_order_user_buy_mine

private inline val AndroidExtensionsBase.tv_comment_order_user_buy_mine: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_mine, TextView::class.java)

val Activity.tv_comment_order_user_buy_mine: TextView
    get() = (this as AndroidExtensionsBase).tv_comment_order_user_buy_mine

val Fragment.tv_comment_order_user_buy_mine: TextView
    get() = (this as AndroidExtensionsBase).tv_comment_order_user_buy_mine

/**
 * Both public bottom getters go through this private getter. Pointing bottom at a different R
 * class therefore means editing only the id argument on the next line.
 */
private inline val AndroidExtensionsBase.bottom: ConstraintLayout
    get() = findViewByIdCached(this, com.zennolin.mcas.R.id.bottom, ConstraintLayout::class.java)

/**
 * The id comes from com.zennolin.mcas.R rather than com.fenlara.goweb3.R. The view found is whichever
 * one carries that package's bottom id in the current content.
 */
val Activity.bottom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom

/**
 * Worked path: fragment.bottom casts fragment to AndroidExtensionsBase, then calls
 * findViewByIdCached with that other package's bottom id and ConstraintLayout::class.java.
 */
val Fragment.bottom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom

/**
 * btnComplaint, btnConfirm and btnCancelComplaint are three QMUIRoundButton ids, each read through
 * its own lookup. Callers attach click listeners to the instance that is returned.
 */
private inline val AndroidExtensionsBase.btnComplaint: QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnComplaint, QMUIRoundButton::class.java)

val Activity.btnComplaint: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnComplaint

val Fragment.btnComplaint: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnComplaint

private inline val AndroidExtensionsBase.btnConfirm: QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnConfirm, QMUIRoundButton::class.java)

val Activity.btnConfirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnConfirm

val Fragment.btnConfirm: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnConfirm

/**
 * btnCancelComplaint is a separate id from btnComplaint, so a listener set on one getter's result
 * has no effect on the other button.
 */
private inline val AndroidExtensionsBase.btnCancelComplaint: QMUIRoundButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnCancelComplaint, QMUIRoundButton::class.java)

val Activity.btnCancelComplaint: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnCancelComplaint

/**
 * Worked path: fragment.btnCancelComplaint casts fragment to AndroidExtensionsBase and calls
 * findViewByIdCached(fragment, R.id.btnCancelComplaint, QMUIRoundButton::class.java). The result
 * comes back typed as QMUIRoundButton.
 */
val Fragment.btnCancelComplaint: QMUIRoundButton
    get() = (this as AndroidExtensionsBase).btnCancelComplaint
