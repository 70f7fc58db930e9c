/*
 * Gives Activity and Fragment callers typed access to the srl and rvTradingSecond views of one
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and asks that base,
 * through findViewByIdCached, for the view with a fixed id and class. The private properties run
 * the same call for code that already holds an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_quick_second

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.srl: SmartRefreshLayout
	get() = findViewByIdCached(this, R.id.srl, SmartRefreshLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The Fragment getters below have the same requirement.
 */
public fun Activity.getSrl(): SmartRefreshLayout {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.srl, SmartRefreshLayout::class.java)
}

public fun Fragment.getSrl(): SmartRefreshLayout {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.srl, SmartRefreshLayout::class.java)
}

private val AndroidExtensionsBase.rvTradingSecond: RecyclerView
	get() = findViewByIdCached(this, R.id.rvTradingSecond, RecyclerView::class.java)

public fun Activity.getRvTradingSecond(): RecyclerView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.rvTradingSecond, RecyclerView::class.java)
}

public fun Fragment.getRvTradingSecond(): RecyclerView {
	val base = this as AndroidExtensionsBase
	return base.findViewByIdCached(base, R.id.rvTradingSecond, RecyclerView::class.java)
}
