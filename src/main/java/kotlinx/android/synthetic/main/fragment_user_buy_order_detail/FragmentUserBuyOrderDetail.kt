/*
 * Gives typed access to the views of the fragment_user_buy_order_detail layout, with three
 * extension functions per view id that hand back the view already typed as its widget class. The
 * private AndroidExtensionsBase variant calls findViewByIdCached directly and passes itself as the
 * owner. The public Activity and Fragment variants first cast their receiver to
 * AndroidExtensionsBase, then pass that same receiver, the id and the expected class token.
 * Nothing is stored in this file, so any caching belongs to findViewByIdCached and the owning
 * object. Most ids come from com.fenlara.goweb3.R, but title resolves through butterknife.R and
 * bottom through com.zennolin.mcas.R.
 */
package kotlinx.android.synthetic.main.fragment_user_buy_order_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import com.fenlara.goweb3.base.widget.CountDownTextView
import com.fenlara.goweb3.base.widget.StarBar
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

// View accessors for fragment_user_buy_order_detail; the host must implement AndroidExtensionsBase for the view cache.

private fun AndroidExtensionsBase.getTitle(): View = findViewByIdCached(this, R.id.title, View::class.java)

/**
 * The bare R here is the imported butterknife.R, so this reads that library's title id rather than
 * one from com.fenlara.goweb3.R. Changing the import changes which id is looked up, with no compile
 * error if both classes declare title.
 */
public fun Activity.getTitle(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, View::class.java)

/**
 * Uses the same unqualified R.id.title as the Activity variant, so both hosts resolve one id
 * value, and editing the butterknife.R import moves both lookups together.
 */
public fun Fragment.getTitle(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title, View::class.java)

/**
 * Private to this file, so only code here can call it; its receiver is already an
 * AndroidExtensionsBase, so it needs no cast and passes itself as the owner argument.
 */
private fun AndroidExtensionsBase.getPayCountDown(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.payCountDown, TextView::class.java)

/**
 * The cast runs before the lookup. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on this line, and findViewByIdCached is never called.
 */
public fun Activity.getPayCountDown(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.payCountDown, TextView::class.java)

/**
 * For a Fragment host, the owner argument is the Fragment object itself rather than the Activity
 * that contains it, because this is the receiver that was cast.
 */
public fun Fragment.getPayCountDown(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.payCountDown, TextView::class.java)

/**
 * tvPayTime is typed as CountDownTextView, a project widget. The return type and the class
 * argument name the same class, so change both together if the layout gives this view another
 * type.
 */
private fun AndroidExtensionsBase.getTvPayTime(): CountDownTextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPayTime, CountDownTextView::class.java)

/**
 * Traced for an Activity that implements AndroidExtensionsBase: the cast succeeds, then
 * findViewByIdCached(activity, tvPayTime id, CountDownTextView::class.java) supplies the view,
 * already typed as CountDownTextView, so its own methods need no further cast.
 */
public fun Activity.getTvPayTime(): CountDownTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPayTime, CountDownTextView::class.java)

/**
 * Kotlin does not expose extension functions named getX as properties, so callers must write
 * getTvPayTime() and cannot use a tvPayTime property.
 */
public fun Fragment.getTvPayTime(): CountDownTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPayTime, CountDownTextView::class.java)

/**
 * ivProgress1 is one of three progress ImageView ids. Each accessor fetches only its own id, so
 * updating all three indicators takes three separate calls.
 */
private fun AndroidExtensionsBase.getIvProgress1(): ImageView = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress1, ImageView::class.java)

/**
 * The id is fully qualified with com.fenlara.goweb3.R, so this lookup does not depend on the
 * unqualified butterknife.R import that title relies on.
 */
public fun Activity.getIvProgress1(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress1, ImageView::class.java)

public fun Fragment.getIvProgress1(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress1, ImageView::class.java)

/**
 * view_order_buy_xuxian_start is requested as plain View, so only View members are usable on the
 * result without another cast.
 */
private fun AndroidExtensionsBase.getView_order_buy_xuxian_start(): View = findViewByIdCached(this, com.fenlara.goweb3.R.id.view_order_buy_xuxian_start, View::class.java)

public fun Activity.getView_order_buy_xuxian_start(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_order_buy_xuxian_start, View::class.java)

public fun Fragment.getView_order_buy_xuxian_start(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_order_buy_xuxian_start, View::class.java)

/**
 * ivProgress2 has the same shape as ivProgress1 but names its own id. Because both return
 * ImageView, calling the wrong one still compiles, and only the id in the body tells them apart.
 */
private fun AndroidExtensionsBase.getIvProgress2(): ImageView = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress2, ImageView::class.java)

public fun Activity.getIvProgress2(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress2, ImageView::class.java)

public fun Fragment.getIvProgress2(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress2, ImageView::class.java)

/**
 * tvProgress2 and ivProgress2 share a number in their names only. They are two separate lookups,
 * and nothing in this file ties their state together.
 */
private fun AndroidExtensionsBase.getTvProgress2(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress2, TextView::class.java)

public fun Activity.getTvProgress2(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress2, TextView::class.java)

public fun Fragment.getTvProgress2(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress2, TextView::class.java)

/**
 * viewLine is a different id from view_line5 and view_line6 further down. All three return View,
 * so picking the wrong accessor compiles without warning.
 */
private fun AndroidExtensionsBase.getViewLine(): View = findViewByIdCached(this, com.fenlara.goweb3.R.id.viewLine, View::class.java)

public fun Activity.getViewLine(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.viewLine, View::class.java)

public fun Fragment.getViewLine(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.viewLine, View::class.java)

/**
 * For a Fragment host this resolves to findViewByIdCached(fragment, ivProgress3 id,
 * ImageView::class.java) after the cast, which completes the three progress images.
 */
private fun AndroidExtensionsBase.getIvProgress3(): ImageView = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress3, ImageView::class.java)

public fun Activity.getIvProgress3(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress3, ImageView::class.java)

public fun Fragment.getIvProgress3(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivProgress3, ImageView::class.java)

/**
 * tvProgress3 returns TextView, unlike its ImageView neighbour ivProgress3. Mixing the two up
 * fails at compile time wherever the result is used as the other type.
 */
private fun AndroidExtensionsBase.getTvProgress3(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress3, TextView::class.java)

public fun Activity.getTvProgress3(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress3, TextView::class.java)

public fun Fragment.getTvProgress3(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvProgress3, TextView::class.java)

/**
 * rl_order_detail_reserve_info is typed as a QMUIRelativeLayout container. The reserve TextViews
 * that follow have their own ids and accessors, so working with the container needs no child
 * lookup.
 */
private fun AndroidExtensionsBase.getRl_order_detail_reserve_info(): QMUIRelativeLayout = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_order_detail_reserve_info, QMUIRelativeLayout::class.java)

public fun Activity.getRl_order_detail_reserve_info(): QMUIRelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_order_detail_reserve_info, QMUIRelativeLayout::class.java)

public fun Fragment.getRl_order_detail_reserve_info(): QMUIRelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_order_detail_reserve_info, QMUIRelativeLayout::class.java)

/**
 * tv_trade_reserve_buy_info is a TextView id separate from the reserve amount and time ids below,
 * and it is fetched on its own.
 */
private fun AndroidExtensionsBase.getTv_trade_reserve_buy_info(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_trade_reserve_buy_info, TextView::class.java)

public fun Activity.getTv_trade_reserve_buy_info(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_trade_reserve_buy_info, TextView::class.java)

public fun Fragment.getTv_trade_reserve_buy_info(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_trade_reserve_buy_info, TextView::class.java)

/**
 * Each reserve row uses two ids, a _title one and a plain one, for example
 * tv_string_buy_amount_reserve_title and tv_string_buy_amount_reserve. Both return TextView, so
 * the compiler cannot catch a swap.
 */
private fun AndroidExtensionsBase.getTv_string_buy_amount_reserve_title(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve_title, TextView::class.java)

public fun Activity.getTv_string_buy_amount_reserve_title(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve_title, TextView::class.java)

public fun Fragment.getTv_string_buy_amount_reserve_title(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve_title, TextView::class.java)

private fun AndroidExtensionsBase.getTv_string_buy_amount_reserve(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve, TextView::class.java)

public fun Activity.getTv_string_buy_amount_reserve(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve, TextView::class.java)

public fun Fragment.getTv_string_buy_amount_reserve(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_amount_reserve, TextView::class.java)

/**
 * The time row repeats the amount row's layout of ids: tv_string_buy_time_reserve_title and
 * tv_string_buy_time_reserve are two independent lookups with no shared state.
 */
private fun AndroidExtensionsBase.getTv_string_buy_time_reserve_title(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve_title, TextView::class.java)

public fun Activity.getTv_string_buy_time_reserve_title(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve_title, TextView::class.java)

public fun Fragment.getTv_string_buy_time_reserve_title(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve_title, TextView::class.java)

/**
 * Traced for an Activity: the cast, then findViewByIdCached(activity, tv_string_buy_time_reserve
 * id, TextView::class.java), which returns the plain time view, not the _title one.
 */
private fun AndroidExtensionsBase.getTv_string_buy_time_reserve(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve, TextView::class.java)

public fun Activity.getTv_string_buy_time_reserve(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve, TextView::class.java)

public fun Fragment.getTv_string_buy_time_reserve(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_string_buy_time_reserve, TextView::class.java)

/**
 * orderInfo starts a run of paired ids such as price and tvPrice, buyCount and tvBuyCount, and
 * total and tvTotal. Each pair is two separate TextView lookups.
 */
private fun AndroidExtensionsBase.getOrderInfo(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.orderInfo, TextView::class.java)

public fun Activity.getOrderInfo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.orderInfo, TextView::class.java)

public fun Fragment.getOrderInfo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.orderInfo, TextView::class.java)

/**
 * ivSeller is typed as HeadImageView from the imported com.netease.nim.uikit package. Keep its
 * class argument and return type identical if that widget changes.
 */
private fun AndroidExtensionsBase.getIvSeller(): HeadImageView = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivSeller, HeadImageView::class.java)

public fun Activity.getIvSeller(): HeadImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivSeller, HeadImageView::class.java)

public fun Fragment.getIvSeller(): HeadImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivSeller, HeadImageView::class.java)

/**
 * tvSeller is its own id, separate from sellerName and tvSellerName further down, even though the
 * three names overlap.
 */
private fun AndroidExtensionsBase.getTvSeller(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSeller, TextView::class.java)

public fun Activity.getTvSeller(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSeller, TextView::class.java)

public fun Fragment.getTvSeller(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSeller, TextView::class.java)

/**
 * tv_call_user_buy_order only returns the TextView. Any listener for it has to be attached by the
 * caller on the view this returns.
 */
private fun AndroidExtensionsBase.getTv_call_user_buy_order(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_call_user_buy_order, TextView::class.java)

public fun Activity.getTv_call_user_buy_order(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_call_user_buy_order, TextView::class.java)

public fun Fragment.getTv_call_user_buy_order(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_call_user_buy_order, TextView::class.java)

/**
 * price and tvPrice both resolve to TextView, so swapping the two accessors compiles, and only the
 * id inside the body separates them.
 */
private fun AndroidExtensionsBase.getPrice(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.price, TextView::class.java)

public fun Activity.getPrice(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.price, TextView::class.java)

public fun Fragment.getPrice(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.price, TextView::class.java)

private fun AndroidExtensionsBase.getTvPrice(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPrice, TextView::class.java)

public fun Activity.getTvPrice(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPrice, TextView::class.java)

public fun Fragment.getTvPrice(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPrice, TextView::class.java)

/**
 * buyWay and payWay further down are different ids that both return TextView. A call to the wrong
 * one still type-checks.
 */
private fun AndroidExtensionsBase.getBuyWay(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.buyWay, TextView::class.java)

public fun Activity.getBuyWay(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.buyWay, TextView::class.java)

public fun Fragment.getBuyWay(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.buyWay, TextView::class.java)

/**
 * buyCount pairs with tvBuyCount below under the same rule as price and tvPrice: two ids, one
 * TextView type.
 */
private fun AndroidExtensionsBase.getBuyCount(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.buyCount, TextView::class.java)

public fun Activity.getBuyCount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.buyCount, TextView::class.java)

public fun Fragment.getBuyCount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.buyCount, TextView::class.java)

private fun AndroidExtensionsBase.getTvBuyCount(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvBuyCount, TextView::class.java)

public fun Activity.getTvBuyCount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvBuyCount, TextView::class.java)

public fun Fragment.getTvBuyCount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvBuyCount, TextView::class.java)

/**
 * total and tvTotal follow the same pairing. Each accessor names exactly one id, so filling both
 * views means calling both functions.
 */
private fun AndroidExtensionsBase.getTotal(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.total, TextView::class.java)

public fun Activity.getTotal(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.total, TextView::class.java)

public fun Fragment.getTotal(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.total, TextView::class.java)

private fun AndroidExtensionsBase.getTvTotal(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTotal, TextView::class.java)

public fun Activity.getTvTotal(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTotal, TextView::class.java)

public fun Fragment.getTvTotal(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTotal, TextView::class.java)

/**
 * income and tvIncome are a further TextView pair whose ids differ only by the tv prefix, so check
 * the id when editing either one.
 */
private fun AndroidExtensionsBase.getIncome(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.income, TextView::class.java)

public fun Activity.getIncome(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.income, TextView::class.java)

public fun Fragment.getIncome(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.income, TextView::class.java)

private fun AndroidExtensionsBase.getTvIncome(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvIncome, TextView::class.java)

public fun Activity.getTvIncome(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvIncome, TextView::class.java)

public fun Fragment.getTvIncome(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvIncome, TextView::class.java)

/**
 * orderTime and tvOrderTime resolve separately. Removing one id from the layout affects only the
 * accessors that name that id.
 */
private fun AndroidExtensionsBase.getOrderTime(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.orderTime, TextView::class.java)

public fun Activity.getOrderTime(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.orderTime, TextView::class.java)

public fun Fragment.getOrderTime(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.orderTime, TextView::class.java)

private fun AndroidExtensionsBase.getTvOrderTime(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderTime, TextView::class.java)

public fun Activity.getTvOrderTime(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderTime, TextView::class.java)

public fun Fragment.getTvOrderTime(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderTime, TextView::class.java)

/**
 * Traced for a Fragment calling getTvOrderNo(): the cast, then findViewByIdCached(fragment,
 * tvOrderNo id, TextView::class.java). getOrderNo() on this line differs only in the id.
 */
private fun AndroidExtensionsBase.getOrderNo(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.orderNo, TextView::class.java)

public fun Activity.getOrderNo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.orderNo, TextView::class.java)

public fun Fragment.getOrderNo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.orderNo, TextView::class.java)

private fun AndroidExtensionsBase.getTvOrderNo(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderNo, TextView::class.java)

public fun Activity.getTvOrderNo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderNo, TextView::class.java)

public fun Fragment.getTvOrderNo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvOrderNo, TextView::class.java)

/**
 * tradingInfo is a TextView id in its own right, distinct from the payWay, sellerName and
 * sellerAccount pairs that follow.
 */
private fun AndroidExtensionsBase.getTradingInfo(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tradingInfo, TextView::class.java)

public fun Activity.getTradingInfo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tradingInfo, TextView::class.java)

public fun Fragment.getTradingInfo(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tradingInfo, TextView::class.java)

/**
 * payWay and tvPayWay form another prefix pair, and both accessors are typed TextView.
 */
private fun AndroidExtensionsBase.getPayWay(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.payWay, TextView::class.java)

public fun Activity.getPayWay(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.payWay, TextView::class.java)

public fun Fragment.getPayWay(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.payWay, TextView::class.java)

private fun AndroidExtensionsBase.getTvPayWay(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPayWay, TextView::class.java)

public fun Activity.getTvPayWay(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPayWay, TextView::class.java)

public fun Fragment.getTvPayWay(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPayWay, TextView::class.java)

/**
 * sellerName and tvSellerName differ from the tvSeller id above, so three seller-named TextViews
 * exist, each with its own accessor set.
 */
private fun AndroidExtensionsBase.getSellerName(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.sellerName, TextView::class.java)

public fun Activity.getSellerName(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.sellerName, TextView::class.java)

public fun Fragment.getSellerName(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.sellerName, TextView::class.java)

private fun AndroidExtensionsBase.getTvSellerName(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSellerName, TextView::class.java)

public fun Activity.getTvSellerName(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSellerName, TextView::class.java)

public fun Fragment.getTvSellerName(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSellerName, TextView::class.java)

/**
 * sellerAccount and tvSellerAccount end the TextView pairs. Like the others, each public variant
 * casts first and then looks up its single id.
 */
private fun AndroidExtensionsBase.getSellerAccount(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.sellerAccount, TextView::class.java)

public fun Activity.getSellerAccount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.sellerAccount, TextView::class.java)

public fun Fragment.getSellerAccount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.sellerAccount, TextView::class.java)

private fun AndroidExtensionsBase.getTvSellerAccount(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSellerAccount, TextView::class.java)

public fun Activity.getTvSellerAccount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSellerAccount, TextView::class.java)

public fun Fragment.getTvSellerAccount(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSellerAccount, TextView::class.java)

/**
 * rl_iv_ysf_code is a plain android.widget.RelativeLayout, unlike the QMUI layouts used for the
 * reserve and comment containers, so QMUI-specific members are not available on its result.
 */
private fun AndroidExtensionsBase.getRl_iv_ysf_code(): RelativeLayout = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_iv_ysf_code, RelativeLayout::class.java)

public fun Activity.getRl_iv_ysf_code(): RelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_iv_ysf_code, RelativeLayout::class.java)

public fun Fragment.getRl_iv_ysf_code(): RelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_iv_ysf_code, RelativeLayout::class.java)

/**
 * yunshanfu_qrcode is requested as TextView, not as an image type. The image-typed lookup near it
 * is iv_ysf_code.
 */
private fun AndroidExtensionsBase.getYunshanfu_qrcode(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.yunshanfu_qrcode, TextView::class.java)

public fun Activity.getYunshanfu_qrcode(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.yunshanfu_qrcode, TextView::class.java)

public fun Fragment.getYunshanfu_qrcode(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.yunshanfu_qrcode, TextView::class.java)

/**
 * iv_ysf_code returns QMUIRadiusImageView from the QMUI library, and its class argument matches
 * that return type.
 */
private fun AndroidExtensionsBase.getIv_ysf_code(): QMUIRadiusImageView = findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_ysf_code, QMUIRadiusImageView::class.java)

public fun Activity.getIv_ysf_code(): QMUIRadiusImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_ysf_code, QMUIRadiusImageView::class.java)

public fun Fragment.getIv_ysf_code(): QMUIRadiusImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.iv_ysf_code, QMUIRadiusImageView::class.java)

/**
 * llPicture is a QMUILinearLayout with an id separate from rvPicture, so fetching one does not
 * fetch the other.
 */
private fun AndroidExtensionsBase.getLlPicture(): QMUILinearLayout = findViewByIdCached(this, com.fenlara.goweb3.R.id.llPicture, QMUILinearLayout::class.java)

public fun Activity.getLlPicture(): QMUILinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.llPicture, QMUILinearLayout::class.java)

public fun Fragment.getLlPicture(): QMUILinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.llPicture, QMUILinearLayout::class.java)

/**
 * A RecyclerView shows no items until a LayoutManager and an adapter are attached. This accessor
 * only returns the widget, so the caller has to set both.
 */
private fun AndroidExtensionsBase.getRvPicture(): RecyclerView = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java)

public fun Activity.getRvPicture(): RecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java)

public fun Fragment.getRvPicture(): RecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvPicture, RecyclerView::class.java)

/**
 * The other and mine comment blocks use parallel ids: container, line view, no-comment text, child
 * layout, rating and comment text. Each accessor reads only the id in its body, so code for one
 * block must call that block's accessors.
 */
private fun AndroidExtensionsBase.getRl_rating_comment_order_user_buy_other(): QMUIRelativeLayout = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other, QMUIRelativeLayout::class.java)

public fun Activity.getRl_rating_comment_order_user_buy_other(): QMUIRelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other, QMUIRelativeLayout::class.java)

public fun Fragment.getRl_rating_comment_order_user_buy_other(): QMUIRelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other, QMUIRelativeLayout::class.java)

/**
 * view_line5 belongs to the other block's id set, and view_line6 is its counterpart in the mine
 * block. Both return View.
 */
private fun AndroidExtensionsBase.getView_line5(): View = findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line5, View::class.java)

public fun Activity.getView_line5(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line5, View::class.java)

public fun Fragment.getView_line5(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line5, View::class.java)

/**
 * tv_no_comment_order_user_buy_other and tv_comment_order_user_buy_other are two distinct TextView
 * ids, so showing one does nothing to the other.
 */
private fun AndroidExtensionsBase.getTv_no_comment_order_user_buy_other(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_other, TextView::class.java)

public fun Activity.getTv_no_comment_order_user_buy_other(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_other, TextView::class.java)

public fun Fragment.getTv_no_comment_order_user_buy_other(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_other, TextView::class.java)

/**
 * This _child accessor returns a plain RelativeLayout, while the
 * rl_rating_comment_order_user_buy_other accessor returns QMUIRelativeLayout, so the two results
 * offer different members.
 */
private fun AndroidExtensionsBase.getRl_rating_comment_order_user_buy_other_child(): RelativeLayout = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other_child, RelativeLayout::class.java)

public fun Activity.getRl_rating_comment_order_user_buy_other_child(): RelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other_child, RelativeLayout::class.java)

public fun Fragment.getRl_rating_comment_order_user_buy_other_child(): RelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_other_child, RelativeLayout::class.java)

private fun AndroidExtensionsBase.getRating_order_user_buy_other(): StarBar = findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_other, StarBar::class.java)

/**
 * StarBar is a project widget from com.fenlara.goweb3.base.widget. Its accessor follows the same
 * cached lookup as the standard views.
 */
public fun Activity.getRating_order_user_buy_other(): StarBar = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_other, StarBar::class.java)

/**
 * Traced for a Fragment: the cast, then findViewByIdCached(fragment, rating_order_user_buy_other
 * id, StarBar::class.java), with the StarBar return type taken from that class token.
 */
public fun Fragment.getRating_order_user_buy_other(): StarBar = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_other, StarBar::class.java)

/**
 * The other block's comment text is a TextView. Its mine counterpart is
 * tv_comment_order_user_buy_mine near the end.
 */
private fun AndroidExtensionsBase.getTv_comment_order_user_buy_other(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_other, TextView::class.java)

public fun Activity.getTv_comment_order_user_buy_other(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_other, TextView::class.java)

public fun Fragment.getTv_comment_order_user_buy_other(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_other, TextView::class.java)

/**
 * rl_rating_comment_order_user_buy_mine mirrors the other block's container type,
 * QMUIRelativeLayout, but resolves the mine id.
 */
private fun AndroidExtensionsBase.getRl_rating_comment_order_user_buy_mine(): QMUIRelativeLayout = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine, QMUIRelativeLayout::class.java)

public fun Activity.getRl_rating_comment_order_user_buy_mine(): QMUIRelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine, QMUIRelativeLayout::class.java)

public fun Fragment.getRl_rating_comment_order_user_buy_mine(): QMUIRelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine, QMUIRelativeLayout::class.java)

/**
 * view_line6 is the mine block's line view. Swapping it with view_line5 compiles, because both are
 * plain View.
 */
private fun AndroidExtensionsBase.getView_line6(): View = findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line6, View::class.java)

public fun Activity.getView_line6(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line6, View::class.java)

public fun Fragment.getView_line6(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.view_line6, View::class.java)

/**
 * The mine no-comment TextView is looked up independently of the mine comment text and rating
 * below.
 */
private fun AndroidExtensionsBase.getTv_no_comment_order_user_buy_mine(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_mine, TextView::class.java)

public fun Activity.getTv_no_comment_order_user_buy_mine(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_mine, TextView::class.java)

public fun Fragment.getTv_no_comment_order_user_buy_mine(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_no_comment_order_user_buy_mine, TextView::class.java)

/**
 * As in the other block, the mine _child layout is a plain RelativeLayout, not a QMUI layout.
 */
private fun AndroidExtensionsBase.getRl_rating_comment_order_user_buy_mine_child(): RelativeLayout = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine_child, RelativeLayout::class.java)

public fun Activity.getRl_rating_comment_order_user_buy_mine_child(): RelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine_child, RelativeLayout::class.java)

public fun Fragment.getRl_rating_comment_order_user_buy_mine_child(): RelativeLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_rating_comment_order_user_buy_mine_child, RelativeLayout::class.java)

/**
 * The private mine rating lookup passes StarBar::class.java directly, without a cast, like every
 * private variant here.
 */
private fun AndroidExtensionsBase.getRating_order_user_buy_mine(): StarBar = findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_mine, StarBar::class.java)

public fun Activity.getRating_order_user_buy_mine(): StarBar = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_mine, StarBar::class.java)

public fun Fragment.getRating_order_user_buy_mine(): StarBar = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rating_order_user_buy_mine, StarBar::class.java)

/**
 * The last id of the mine block. Every accessor from here back to the other block's container uses
 * com.fenlara.goweb3.R.
 */
private fun AndroidExtensionsBase.getTv_comment_order_user_buy_mine(): TextView = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_mine, TextView::class.java)

public fun Activity.getTv_comment_order_user_buy_mine(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_mine, TextView::class.java)

public fun Fragment.getTv_comment_order_user_buy_mine(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_comment_order_user_buy_mine, TextView::class.java)

/**
 * Even the private variant reads com.zennolin.mcas.R.id.bottom, so all three bottom accessors must
 * change together if that id moves to another module.
 */
private fun AndroidExtensionsBase.getBottom(): QMUIConstraintLayout = findViewByIdCached(this, com.zennolin.mcas.R.id.bottom, QMUIConstraintLayout::class.java)

/**
 * This id comes from com.zennolin.mcas.R, a third R class besides com.fenlara.goweb3.R and
 * butterknife.R. Removing or renaming bottom in that module's resources breaks this line, not the
 * goweb3 layout.
 */
public fun Activity.getBottom(): QMUIConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.zennolin.mcas.R.id.bottom, QMUIConstraintLayout::class.java)

/**
 * The Fragment variant uses the same module's bottom id and returns it typed as
 * QMUIConstraintLayout, matching the class argument.
 */
public fun Fragment.getBottom(): QMUIConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, com.zennolin.mcas.R.id.bottom, QMUIConstraintLayout::class.java)

/**
 * btnCancelOrder is a QMUIRoundButton. The accessor returns the button only, and the caller sets
 * any click handling on it.
 */
private fun AndroidExtensionsBase.getBtnCancelOrder(): QMUIRoundButton = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnCancelOrder, QMUIRoundButton::class.java)

public fun Activity.getBtnCancelOrder(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnCancelOrder, QMUIRoundButton::class.java)

public fun Fragment.getBtnCancelOrder(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnCancelOrder, QMUIRoundButton::class.java)

/**
 * btnGoPay is a separate QMUIRoundButton id. Both buttons share a type, so only the id
 * distinguishes their accessors.
 */
private fun AndroidExtensionsBase.getBtnGoPay(): QMUIRoundButton = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnGoPay, QMUIRoundButton::class.java)

public fun Activity.getBtnGoPay(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnGoPay, QMUIRoundButton::class.java)

public fun Fragment.getBtnGoPay(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnGoPay, QMUIRoundButton::class.java)

/**
 * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility to
 * every view it references, which can override visibility set on those views one at a time.
 */
private fun AndroidExtensionsBase.getGroupNotPay(): Group = findViewByIdCached(this, com.fenlara.goweb3.R.id.groupNotPay, Group::class.java)

/**
 * Returns the Group itself, not its referenced views. Reaching those views still needs their own
 * accessors in this file.
 */
public fun Activity.getGroupNotPay(): Group = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.groupNotPay, Group::class.java)

public fun Fragment.getGroupNotPay(): Group = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.groupNotPay, Group::class.java)

/**
 * btnComplaint is another QMUIRoundButton with its own id, resolved the same way as the order
 * buttons.
 */
private fun AndroidExtensionsBase.getBtnComplaint(): QMUIRoundButton = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnComplaint, QMUIRoundButton::class.java)

public fun Activity.getBtnComplaint(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnComplaint, QMUIRoundButton::class.java)

public fun Fragment.getBtnComplaint(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnComplaint, QMUIRoundButton::class.java)

/**
 * btnCancelComplaint is the last id. Its private variant, like the others, is visible only inside
 * this file.
 */
private fun AndroidExtensionsBase.getBtnCancelComplaint(): QMUIRoundButton = findViewByIdCached(this, com.fenlara.goweb3.R.id.btnCancelComplaint, QMUIRoundButton::class.java)

public fun Activity.getBtnCancelComplaint(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnCancelComplaint, QMUIRoundButton::class.java)

/**
 * Traced for a Fragment: the cast, then findViewByIdCached(fragment, btnCancelComplaint id,
 * QMUIRoundButton::class.java). If the Fragment lacks AndroidExtensionsBase, the call fails at the
 * cast.
 */
public fun Fragment.getBtnCancelComplaint(): QMUIRoundButton = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.btnCancelComplaint, QMUIRoundButton::class.java)
