/*
 * Offers typed access to the views of one layout from an Activity, a Fragment or an
 * AndroidExtensionsBase. For every id here there is a private extension property and two public
 * getters, and all three run the same call. That call is findViewByIdCached on the receiver seen
 * as AndroidExtensionsBase, with a fixed R.id and the declared class. The public getters cast
 * their receiver first, so a host that does not implement AndroidExtensionsBase fails with
 * ClassCastException on its first call. Changing a widget's class in the layout means updating the
 * type in all three places.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_root

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.CountDownTextView
import com.kanyun.kace.AndroidExtensionsBase
import net.lucode.hackware.magicindicator.MagicIndicator

private val AndroidExtensionsBase.ll_trade_floor: RelativeLayout
	get() = findViewByIdCached(this, R.id.ll_trade_floor, RelativeLayout::class.java)

/**
 * The receiver is passed twice, as the object the call runs on and as the base argument. The
 * lookup is therefore scoped to this same host.
 */
public fun Activity.getLl_trade_floor(): RelativeLayout {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.ll_trade_floor, RelativeLayout::class.java)
}

public fun Fragment.getLl_trade_floor(): RelativeLayout {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.ll_trade_floor, RelativeLayout::class.java)
}

private val AndroidExtensionsBase.miTop: MagicIndicator
	get() = findViewByIdCached(this, R.id.miTop, MagicIndicator::class.java)

public fun Activity.getMiTop(): MagicIndicator {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.miTop, MagicIndicator::class.java)
}

public fun Fragment.getMiTop(): MagicIndicator {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.miTop, MagicIndicator::class.java)
}

/**
 * 筛选
 */
private val AndroidExtensionsBase.tv_trade_otc_filter: ImageView
	get() = findViewByIdCached(this, R.id.tv_trade_otc_filter, ImageView::class.java)

/**
 * Declared as ImageView despite the tv_ prefix. The Class passed must match the widget the layout
 * actually holds, not what the id's prefix suggests.
 */
public fun Activity.getTv_trade_otc_filter(): ImageView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.tv_trade_otc_filter, ImageView::class.java)
}

public fun Fragment.getTv_trade_otc_filter(): ImageView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.tv_trade_otc_filter, ImageView::class.java)
}

private val AndroidExtensionsBase.iv_trade_otc_more: ImageView
	get() = findViewByIdCached(this, R.id.iv_trade_otc_more, ImageView::class.java)

public fun Activity.getIv_trade_otc_more(): ImageView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.iv_trade_otc_more, ImageView::class.java)
}

public fun Fragment.getIv_trade_otc_more(): ImageView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.iv_trade_otc_more, ImageView::class.java)
}

/**
 * Same pattern as the getters above. The cast, the fixed id and the RelativeLayout class must stay
 * in step across all three declarations for rlHandler.
 */
private val AndroidExtensionsBase.rlHandler: RelativeLayout
	get() = findViewByIdCached(this, R.id.rlHandler, RelativeLayout::class.java)

public fun Activity.getRlHandler(): RelativeLayout {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.rlHandler, RelativeLayout::class.java)
}

public fun Fragment.getRlHandler(): RelativeLayout {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.rlHandler, RelativeLayout::class.java)
}

/**
 * 提示文字
 */
private val AndroidExtensionsBase.tip: TextView
	get() = findViewByIdCached(this, R.id.tip, TextView::class.java)

public fun Activity.getTip(): TextView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.tip, TextView::class.java)
}

public fun Fragment.getTip(): TextView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.tip, TextView::class.java)
}

/**
 * 倒计时
 */
private val AndroidExtensionsBase.tvTime: CountDownTextView
	get() = findViewByIdCached(this, R.id.tvTime, CountDownTextView::class.java)

/**
 * Typed as the project's CountDownTextView rather than TextView, so callers reach that class's own
 * members without a further cast.
 */
public fun Activity.getTvTime(): CountDownTextView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.tvTime, CountDownTextView::class.java)
}

public fun Fragment.getTvTime(): CountDownTextView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.tvTime, CountDownTextView::class.java)
}

private val AndroidExtensionsBase.vpContent: ViewPager
	get() = findViewByIdCached(this, R.id.vpContent, ViewPager::class.java)

/**
 * The declared class is androidx ViewPager. A layout that switched to a different pager class
 * would need this type and its Class argument changed together.
 */
public fun Activity.getVpContent(): ViewPager {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.vpContent, ViewPager::class.java)
}

/**
 * Same cast and lookup as the Activity form, with the Fragment itself handed over as the
 * AndroidExtensionsBase.
 */
public fun Fragment.getVpContent(): ViewPager {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.vpContent, ViewPager::class.java)
}
