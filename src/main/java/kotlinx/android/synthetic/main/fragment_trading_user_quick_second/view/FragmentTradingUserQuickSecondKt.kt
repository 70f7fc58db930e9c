/*
 * View-rooted counterparts of the srl and rvTradingSecond getters. Each resolves its id under the
 * receiver view through KaceViewUtils.findViewById, with no host cast and no backing field.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_quick_second.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl: SmartRefreshLayout
	get() = KaceViewUtils.findViewById(this, R.id.srl, SmartRefreshLayout::class.java)

public val View.rvTradingSecond: RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.rvTradingSecond, RecyclerView::class.java)
