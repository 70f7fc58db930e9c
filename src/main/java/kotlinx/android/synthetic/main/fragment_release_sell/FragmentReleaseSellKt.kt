/*
 * Gives typed access to the views of one layout through Kotlin extension properties, three per
 * view. A private getter on AndroidExtensionsBase passes the view's id and expected class to
 * findViewByIdCached, and public getters on Activity and Fragment cast their receiver to
 * AndroidExtensionsBase and reuse that private getter. Every read therefore goes from a public
 * getter, through the cast, into the one private lookup, so each id and view type is written only
 * once. The properties keep no state of their own, and whatever is kept between reads lives behind
 * findViewByIdCached. Callers must be Activity or Fragment objects that also implement
 * AndroidExtensionsBase, and every id except one comes from the app's own R class.
 */
package kotlinx.android.synthetic.main.fragment_release_sell

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.fenlara.goweb3.home.widget.TradePrivateReleaseEditText
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The private getter is the only place that names both the id and the class for this view, and the
 * public getters only forward to it. To change the view's type or id, edit just this getter. The
 * class literal must match the widget the layout actually declares, because that class is what
 * findViewByIdCached is asked for and what the property's type promises to callers.
 */
private val AndroidExtensionsBase.scroll: NestedScrollView
  get() = findViewByIdCached(this, R.id.scroll, NestedScrollView::class.java)

/**
 * The Activity getter uses the unchecked cast operator, so an Activity that does not implement
 * AndroidExtensionsBase gets a ClassCastException on first read rather than a null or a missing
 * view. For example, reading scroll from a plain Activity fails at the cast before any lookup
 * runs.
 */
public val Activity.scroll: NestedScrollView
  get() = (this as AndroidExtensionsBase).scroll

/**
 * The cast is applied to the Fragment object itself, not to its root view, so the Fragment class
 * has to implement AndroidExtensionsBase for this property to work.
 */
public val Fragment.scroll: NestedScrollView
  get() = (this as AndroidExtensionsBase).scroll

/**
 * The property name matches the id name, and the id is referenced at compile time. If the id is
 * renamed or removed in the layout resources, this line stops compiling instead of failing quietly
 * at run time.
 */
private val AndroidExtensionsBase.ll_innerview: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_innerview, LinearLayout::class.java)

public val Activity.ll_innerview: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_innerview

public val Fragment.ll_innerview: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_innerview

/**
 * Declaring the QMUI subtype lets callers use that class's own API directly. If the layout changes
 * the widget to a plain RelativeLayout, the class passed here and the real view no longer agree.
 */
private val AndroidExtensionsBase.qrl_trading_sell_new_top: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.qrl_trading_sell_new_top, QMUIRelativeLayout::class.java)

public val Activity.qrl_trading_sell_new_top: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).qrl_trading_sell_new_top

public val Fragment.qrl_trading_sell_new_top: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).qrl_trading_sell_new_top

/**
 * This balance text view and tvBalance below use separate ids, so each is looked up and returned
 * independently. Writing text into one never changes the other.
 */
private val AndroidExtensionsBase.tv_trading_sell_new_balance: TextView
  get() = findViewByIdCached(this, R.id.tv_trading_sell_new_balance, TextView::class.java)

public val Activity.tv_trading_sell_new_balance: TextView
  get() = (this as AndroidExtensionsBase).tv_trading_sell_new_balance

public val Fragment.tv_trading_sell_new_balance: TextView
  get() = (this as AndroidExtensionsBase).tv_trading_sell_new_balance

private val AndroidExtensionsBase.tvBalance: TextView
  get() = findViewByIdCached(this, R.id.tvBalance, TextView::class.java)

public val Activity.tvBalance: TextView
  get() = (this as AndroidExtensionsBase).tvBalance

public val Fragment.tvBalance: TextView
  get() = (this as AndroidExtensionsBase).tvBalance

/**
 * Like the other public getters, the Activity and Fragment forms below return the same view for
 * the same receiver, because both end in this one lookup with R.id.tv_sell_number.
 */
private val AndroidExtensionsBase.tv_sell_number: TextView
  get() = findViewByIdCached(this, R.id.tv_sell_number, TextView::class.java)

public val Activity.tv_sell_number: TextView
  get() = (this as AndroidExtensionsBase).tv_sell_number

public val Fragment.tv_sell_number: TextView
  get() = (this as AndroidExtensionsBase).tv_sell_number

/**
 * The container is typed QMUIRelativeLayout, while etCount and ivClearCount that follow are typed
 * by their own widget classes. Each view keeps its own getter rather than being reached through
 * this container.
 */
private val AndroidExtensionsBase.viewCount: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.viewCount, QMUIRelativeLayout::class.java)

public val Activity.viewCount: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).viewCount

public val Fragment.viewCount: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).viewCount

/**
 * Typed EditText, so callers can read and edit its text without a cast. The lookup asks
 * findViewByIdCached for EditText::class.java with R.id.etCount.
 */
private val AndroidExtensionsBase.etCount: EditText
  get() = findViewByIdCached(this, R.id.etCount, EditText::class.java)

public val Activity.etCount: EditText
  get() = (this as AndroidExtensionsBase).etCount

public val Fragment.etCount: EditText
  get() = (this as AndroidExtensionsBase).etCount

/**
 * The clear icon and the input above are separate properties. Nothing here connects a tap on the
 * icon to clearing etCount.
 */
private val AndroidExtensionsBase.ivClearCount: ImageView
  get() = findViewByIdCached(this, R.id.ivClearCount, ImageView::class.java)

public val Activity.ivClearCount: ImageView
  get() = (this as AndroidExtensionsBase).ivClearCount

public val Fragment.ivClearCount: ImageView
  get() = (this as AndroidExtensionsBase).ivClearCount

/**
 * Same three-getter shape as the rest, with a TextView target. A new view of this kind needs a
 * private getter plus Activity and Fragment forwarders.
 */
private val AndroidExtensionsBase.tvCountMax: TextView
  get() = findViewByIdCached(this, R.id.tvCountMax, TextView::class.java)

public val Activity.tvCountMax: TextView
  get() = (this as AndroidExtensionsBase).tvCountMax

public val Fragment.tvCountMax: TextView
  get() = (this as AndroidExtensionsBase).tvCountMax

/**
 * Plain LinearLayout, not a QMUI layout, so only framework LinearLayout methods are available
 * without a cast.
 */
private val AndroidExtensionsBase.ll_release_sell_amount: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_release_sell_amount, LinearLayout::class.java)

public val Activity.ll_release_sell_amount: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_release_sell_amount

public val Fragment.ll_release_sell_amount: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_release_sell_amount

/**
 * This and the five getters after it, through tv_release_sell_100_bei, share one shape and differ
 * only in id. The order they are declared in has no effect; each resolves its own R.id entry when
 * read.
 */
private val AndroidExtensionsBase.tv_release_sell_one_bei: TextView
  get() = findViewByIdCached(this, R.id.tv_release_sell_one_bei, TextView::class.java)

public val Activity.tv_release_sell_one_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_one_bei

public val Fragment.tv_release_sell_one_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_one_bei

private val AndroidExtensionsBase.tv_release_sell_five_bei: TextView
  get() = findViewByIdCached(this, R.id.tv_release_sell_five_bei, TextView::class.java)

public val Activity.tv_release_sell_five_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_five_bei

public val Fragment.tv_release_sell_five_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_five_bei

private val AndroidExtensionsBase.tv_release_sell_ten_bei: TextView
  get() = findViewByIdCached(this, R.id.tv_release_sell_ten_bei, TextView::class.java)

public val Activity.tv_release_sell_ten_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_ten_bei

public val Fragment.tv_release_sell_ten_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_ten_bei

/**
 * Ids with digits in them resolve the same way as the spelled-out ones above. The property name is
 * copied exactly from the id.
 */
private val AndroidExtensionsBase.tv_release_sell_20_bei: TextView
  get() = findViewByIdCached(this, R.id.tv_release_sell_20_bei, TextView::class.java)

public val Activity.tv_release_sell_20_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_20_bei

public val Fragment.tv_release_sell_20_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_20_bei

private val AndroidExtensionsBase.tv_release_sell_50_bei: TextView
  get() = findViewByIdCached(this, R.id.tv_release_sell_50_bei, TextView::class.java)

public val Activity.tv_release_sell_50_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_50_bei

public val Fragment.tv_release_sell_50_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_50_bei

private val AndroidExtensionsBase.tv_release_sell_100_bei: TextView
  get() = findViewByIdCached(this, R.id.tv_release_sell_100_bei, TextView::class.java)

public val Activity.tv_release_sell_100_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_100_bei

public val Fragment.tv_release_sell_100_bei: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_100_bei

/**
 * The minimum-amount box is typed QMUIFrameLayout, the same as viewMaxAmount. The inputs inside
 * each box, etMinAmount and etMaxAmount, have their own getters further down.
 */
private val AndroidExtensionsBase.viewMinAmount: QMUIFrameLayout
  get() = findViewByIdCached(this, R.id.viewMinAmount, QMUIFrameLayout::class.java)

public val Activity.viewMinAmount: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewMinAmount

public val Fragment.viewMinAmount: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewMinAmount

/**
 * This id is taken from com.zennolin.mcas.R, not from the app's own R imported above, so it resolves
 * against that package's generated ids. Renaming or removing center there breaks this getter even
 * if the local layout still has a view called center.
 */
private val AndroidExtensionsBase.center: View
  get() = findViewByIdCached(this, com.zennolin.mcas.R.id.center, View::class.java)

/**
 * Returns plain View, so any subtype-specific call needs a cast by the caller. The id it resolves
 * is the one chosen by the private getter above, not an id from the app's R.
 */
public val Activity.center: View
  get() = (this as AndroidExtensionsBase).center

public val Fragment.center: View
  get() = (this as AndroidExtensionsBase).center

/**
 * This property declares the same QMUIFrameLayout type as viewMinAmount, but it resolves its own
 * id. Changing one box's widget type in the layout requires editing only that box's getter.
 */
private val AndroidExtensionsBase.viewMaxAmount: QMUIFrameLayout
  get() = findViewByIdCached(this, R.id.viewMaxAmount, QMUIFrameLayout::class.java)

public val Activity.viewMaxAmount: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewMaxAmount

public val Fragment.viewMaxAmount: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewMaxAmount

/**
 * The min and max inputs are separate EditText lookups. Any rule that keeps min no greater than
 * max is not enforced by these getters.
 */
private val AndroidExtensionsBase.etMinAmount: EditText
  get() = findViewByIdCached(this, R.id.etMinAmount, EditText::class.java)

public val Activity.etMinAmount: EditText
  get() = (this as AndroidExtensionsBase).etMinAmount

public val Fragment.etMinAmount: EditText
  get() = (this as AndroidExtensionsBase).etMinAmount

/**
 * The label beside the minimum input. Like every getter here, reading it performs the lookup
 * through findViewByIdCached rather than keeping a field in this code.
 */
private val AndroidExtensionsBase.tvAmountMin: TextView
  get() = findViewByIdCached(this, R.id.tvAmountMin, TextView::class.java)

public val Activity.tvAmountMin: TextView
  get() = (this as AndroidExtensionsBase).tvAmountMin

public val Fragment.tvAmountMin: TextView
  get() = (this as AndroidExtensionsBase).tvAmountMin

/**
 * Paired with etMinAmount above. Each one is looked up by its own id and EditText::class.java.
 */
private val AndroidExtensionsBase.etMaxAmount: EditText
  get() = findViewByIdCached(this, R.id.etMaxAmount, EditText::class.java)

public val Activity.etMaxAmount: EditText
  get() = (this as AndroidExtensionsBase).etMaxAmount

public val Fragment.etMaxAmount: EditText
  get() = (this as AndroidExtensionsBase).etMaxAmount

private val AndroidExtensionsBase.tvAmountMax: TextView
  get() = findViewByIdCached(this, R.id.tvAmountMax, TextView::class.java)

public val Activity.tvAmountMax: TextView
  get() = (this as AndroidExtensionsBase).tvAmountMax

public val Fragment.tvAmountMax: TextView
  get() = (this as AndroidExtensionsBase).tvAmountMax

/**
 * Plain RelativeLayout, unlike the QMUI layouts nearby. The layout has to declare exactly a
 * RelativeLayout or a subclass of it for the requested class to fit.
 */
private val AndroidExtensionsBase.rl_release_sell_max: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_release_sell_max, RelativeLayout::class.java)

public val Activity.rl_release_sell_max: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_release_sell_max

public val Fragment.rl_release_sell_max: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_release_sell_max

private val AndroidExtensionsBase.tvPriceTitle: TextView
  get() = findViewByIdCached(this, R.id.tvPriceTitle, TextView::class.java)

public val Activity.tvPriceTitle: TextView
  get() = (this as AndroidExtensionsBase).tvPriceTitle

public val Fragment.tvPriceTitle: TextView
  get() = (this as AndroidExtensionsBase).tvPriceTitle

/**
 * The price box is typed QMUIFrameLayout, and its input and clear icon are reached through
 * etMaxNum and ivClearPrice below, not through this container.
 */
private val AndroidExtensionsBase.viewPrice: QMUIFrameLayout
  get() = findViewByIdCached(this, R.id.viewPrice, QMUIFrameLayout::class.java)

public val Activity.viewPrice: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewPrice

public val Fragment.viewPrice: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).viewPrice

/**
 * The name is used exactly as the id. Whatever this input holds, it is returned as an EditText.
 */
private val AndroidExtensionsBase.etMaxNum: EditText
  get() = findViewByIdCached(this, R.id.etMaxNum, EditText::class.java)

public val Activity.etMaxNum: EditText
  get() = (this as AndroidExtensionsBase).etMaxNum

public val Fragment.etMaxNum: EditText
  get() = (this as AndroidExtensionsBase).etMaxNum

private val AndroidExtensionsBase.ivClearPrice: ImageView
  get() = findViewByIdCached(this, R.id.ivClearPrice, ImageView::class.java)

public val Activity.ivClearPrice: ImageView
  get() = (this as AndroidExtensionsBase).ivClearPrice

public val Fragment.ivClearPrice: ImageView
  get() = (this as AndroidExtensionsBase).ivClearPrice

/**
 * The prefix of the name does not decide the type. This view is requested as QMUIRelativeLayout,
 * so the class literal, not the fl_ prefix, is what has to match the layout.
 */
private val AndroidExtensionsBase.fl_way: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.fl_way, QMUIRelativeLayout::class.java)

public val Activity.fl_way: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).fl_way

public val Fragment.fl_way: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).fl_way

private val AndroidExtensionsBase.way: TextView
  get() = findViewByIdCached(this, R.id.way, TextView::class.java)

public val Activity.way: TextView
  get() = (this as AndroidExtensionsBase).way

public val Fragment.way: TextView
  get() = (this as AndroidExtensionsBase).way

/**
 * Typed QMUIConstraintLayout, the only ConstraintLayout-based view among these properties.
 * Swapping it for another layout type means changing both the class literal and the property type.
 */
private val AndroidExtensionsBase.qrl_choose_way: QMUIConstraintLayout
  get() = findViewByIdCached(this, R.id.qrl_choose_way, QMUIConstraintLayout::class.java)

public val Activity.qrl_choose_way: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).qrl_choose_way

public val Fragment.qrl_choose_way: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).qrl_choose_way

private val AndroidExtensionsBase.tv_llway: TextView
  get() = findViewByIdCached(this, R.id.tv_llway, TextView::class.java)

public val Activity.tv_llway: TextView
  get() = (this as AndroidExtensionsBase).tv_llway

public val Fragment.tv_llway: TextView
  get() = (this as AndroidExtensionsBase).tv_llway

/**
 * llWay and tv_llway are different ids that differ only in case and prefix. Check which one is
 * meant before using either, since both compile.
 */
private val AndroidExtensionsBase.llWay: QMUILinearLayout
  get() = findViewByIdCached(this, R.id.llWay, QMUILinearLayout::class.java)

public val Activity.llWay: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).llWay

public val Fragment.llWay: QMUILinearLayout
  get() = (this as AndroidExtensionsBase).llWay

/**
 * Despite the view_ prefix, this is requested and returned as a TextView.
 */
private val AndroidExtensionsBase.view_next_way: TextView
  get() = findViewByIdCached(this, R.id.view_next_way, TextView::class.java)

public val Activity.view_next_way: TextView
  get() = (this as AndroidExtensionsBase).view_next_way

public val Fragment.view_next_way: TextView
  get() = (this as AndroidExtensionsBase).view_next_way

private val AndroidExtensionsBase.fl_agree_payment_way: QMUIFrameLayout
  get() = findViewByIdCached(this, R.id.fl_agree_payment_way, QMUIFrameLayout::class.java)

public val Activity.fl_agree_payment_way: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).fl_agree_payment_way

public val Fragment.fl_agree_payment_way: QMUIFrameLayout
  get() = (this as AndroidExtensionsBase).fl_agree_payment_way

/**
 * This CheckedTextView and the CheckBox below are separate views, each with its own checked state.
 * Reading one says nothing about the other unless other code keeps them in step.
 */
private val AndroidExtensionsBase.tv_agree_payment_way: CheckedTextView
  get() = findViewByIdCached(this, R.id.tv_agree_payment_way, CheckedTextView::class.java)

public val Activity.tv_agree_payment_way: CheckedTextView
  get() = (this as AndroidExtensionsBase).tv_agree_payment_way

public val Fragment.tv_agree_payment_way: CheckedTextView
  get() = (this as AndroidExtensionsBase).tv_agree_payment_way

private val AndroidExtensionsBase.cb_agree_payment_way: CheckBox
  get() = findViewByIdCached(this, R.id.cb_agree_payment_way, CheckBox::class.java)

public val Activity.cb_agree_payment_way: CheckBox
  get() = (this as AndroidExtensionsBase).cb_agree_payment_way

public val Fragment.cb_agree_payment_way: CheckBox
  get() = (this as AndroidExtensionsBase).cb_agree_payment_way

/**
 * A TextView lookup like the others. Any click handling has to be attached by whatever code reads
 * this property.
 */
private val AndroidExtensionsBase.tv_click_agree: TextView
  get() = findViewByIdCached(this, R.id.tv_click_agree, TextView::class.java)

public val Activity.tv_click_agree: TextView
  get() = (this as AndroidExtensionsBase).tv_click_agree

public val Fragment.tv_click_agree: TextView
  get() = (this as AndroidExtensionsBase).tv_click_agree

/**
 * Typed as plain View, so only View-level methods such as visibility changes are available without
 * a cast.
 */
private val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

/**
 * The container and rl_private_trade below are both QMUIRelativeLayout, but they have distinct ids
 * and are resolved separately.
 */
private val AndroidExtensionsBase.rl_private_trade_container: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rl_private_trade_container, QMUIRelativeLayout::class.java)

public val Activity.rl_private_trade_container: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_private_trade_container

public val Fragment.rl_private_trade_container: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_private_trade_container

private val AndroidExtensionsBase.rl_private_trade: QMUIRelativeLayout
  get() = findViewByIdCached(this, R.id.rl_private_trade, QMUIRelativeLayout::class.java)

public val Activity.rl_private_trade: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_private_trade

public val Fragment.rl_private_trade: QMUIRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_private_trade

private val AndroidExtensionsBase.tv_private_trade: TextView
  get() = findViewByIdCached(this, R.id.tv_private_trade, TextView::class.java)

public val Activity.tv_private_trade: TextView
  get() = (this as AndroidExtensionsBase).tv_private_trade

public val Fragment.tv_private_trade: TextView
  get() = (this as AndroidExtensionsBase).tv_private_trade

private val AndroidExtensionsBase.tv_xuan_tian: TextView
  get() = findViewByIdCached(this, R.id.tv_xuan_tian, TextView::class.java)

public val Activity.tv_xuan_tian: TextView
  get() = (this as AndroidExtensionsBase).tv_xuan_tian

public val Fragment.tv_xuan_tian: TextView
  get() = (this as AndroidExtensionsBase).tv_xuan_tian

private val AndroidExtensionsBase.tv_private_trade_content: TextView
  get() = findViewByIdCached(this, R.id.tv_private_trade_content, TextView::class.java)

public val Activity.tv_private_trade_content: TextView
  get() = (this as AndroidExtensionsBase).tv_private_trade_content

public val Fragment.tv_private_trade_content: TextView
  get() = (this as AndroidExtensionsBase).tv_private_trade_content

private val AndroidExtensionsBase.iv_private_trade_status: ImageView
  get() = findViewByIdCached(this, R.id.iv_private_trade_status, ImageView::class.java)

public val Activity.iv_private_trade_status: ImageView
  get() = (this as AndroidExtensionsBase).iv_private_trade_status

public val Fragment.iv_private_trade_status: ImageView
  get() = (this as AndroidExtensionsBase).iv_private_trade_status

/**
 * Plain RelativeLayout again, so the class passed to the lookup has to stay in line with the
 * layout if the widget is ever switched to a QMUI variant.
 */
private val AndroidExtensionsBase.rl_private_trade_info: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_private_trade_info, RelativeLayout::class.java)

public val Activity.rl_private_trade_info: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_private_trade_info

public val Fragment.rl_private_trade_info: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_private_trade_info

private val AndroidExtensionsBase.tv_trade_sell_setting_password: TextView
  get() = findViewByIdCached(this, R.id.tv_trade_sell_setting_password, TextView::class.java)

public val Activity.tv_trade_sell_setting_password: TextView
  get() = (this as AndroidExtensionsBase).tv_trade_sell_setting_password

public val Fragment.tv_trade_sell_setting_password: TextView
  get() = (this as AndroidExtensionsBase).tv_trade_sell_setting_password

/**
 * Uses the app's own TradePrivateReleaseEditText class. The layout must declare that class or a
 * subclass of it for the requested type to fit, and callers get its custom API directly.
 */
private val AndroidExtensionsBase.vet_trade_sell_setting_password: TradePrivateReleaseEditText
  get() = findViewByIdCached(this, R.id.vet_trade_sell_setting_password, TradePrivateReleaseEditText::class.java)

public val Activity.vet_trade_sell_setting_password: TradePrivateReleaseEditText
  get() = (this as AndroidExtensionsBase).vet_trade_sell_setting_password

public val Fragment.vet_trade_sell_setting_password: TradePrivateReleaseEditText
  get() = (this as AndroidExtensionsBase).vet_trade_sell_setting_password

private val AndroidExtensionsBase.tv_one_by_one: TextView
  get() = findViewByIdCached(this, R.id.tv_one_by_one, TextView::class.java)

public val Activity.tv_one_by_one: TextView
  get() = (this as AndroidExtensionsBase).tv_one_by_one

public val Fragment.tv_one_by_one: TextView
  get() = (this as AndroidExtensionsBase).tv_one_by_one

/**
 * A separate id from tv_private_trade. Both are distinct TextView lookups, so text set on one does
 * not appear on the other.
 */
private val AndroidExtensionsBase.tv_private_trade2: TextView
  get() = findViewByIdCached(this, R.id.tv_private_trade2, TextView::class.java)

public val Activity.tv_private_trade2: TextView
  get() = (this as AndroidExtensionsBase).tv_private_trade2

public val Fragment.tv_private_trade2: TextView
  get() = (this as AndroidExtensionsBase).tv_private_trade2

private val AndroidExtensionsBase.tv_release_sell_private_time: TextView
  get() = findViewByIdCached(this, R.id.tv_release_sell_private_time, TextView::class.java)

public val Activity.tv_release_sell_private_time: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_private_time

public val Fragment.tv_release_sell_private_time: TextView
  get() = (this as AndroidExtensionsBase).tv_release_sell_private_time

/**
 * The terms text and tv_string_trading_edit below are independent TextView lookups that share only
 * their naming pattern.
 */
private val AndroidExtensionsBase.tv_string_trading_terms: TextView
  get() = findViewByIdCached(this, R.id.tv_string_trading_terms, TextView::class.java)

public val Activity.tv_string_trading_terms: TextView
  get() = (this as AndroidExtensionsBase).tv_string_trading_terms

public val Fragment.tv_string_trading_terms: TextView
  get() = (this as AndroidExtensionsBase).tv_string_trading_terms

private val AndroidExtensionsBase.tv_string_trading_edit: TextView
  get() = findViewByIdCached(this, R.id.tv_string_trading_edit, TextView::class.java)

public val Activity.tv_string_trading_edit: TextView
  get() = (this as AndroidExtensionsBase).tv_string_trading_edit

public val Fragment.tv_string_trading_edit: TextView
  get() = (this as AndroidExtensionsBase).tv_string_trading_edit

/**
 * The getter returns the RecyclerView only. No adapter or layout manager is attached in this code,
 * so whoever reads it has to set those up before items can show.
 */
private val AndroidExtensionsBase.rv_trading_edit: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_trading_edit, RecyclerView::class.java)

public val Activity.rv_trading_edit: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_trading_edit

public val Fragment.rv_trading_edit: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_trading_edit

/**
 * The last view follows the same three-getter shape and is typed QMUIRoundButton, so callers get
 * the button's own API without a cast.
 */
private val AndroidExtensionsBase.btnRelease: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnRelease, QMUIRoundButton::class.java)

public val Activity.btnRelease: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnRelease

public val Fragment.btnRelease: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).btnRelease
