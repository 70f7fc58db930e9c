// Synthetic accessors of layout fragment_trading_user_quick_second that the callers use and the other files of this package
// do not declare publicly for their receivers.
package kotlinx.android.synthetic.main.fragment_trading_user_quick_second

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

// The other file declares these as getX() functions (and a private property), which callers cannot read as properties.

public val Activity.srl: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl, SmartRefreshLayout::class.java)
    }

public val Fragment.srl: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl, SmartRefreshLayout::class.java)
    }

public val Activity.rvTradingSecond: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvTradingSecond, RecyclerView::class.java)
    }

public val Fragment.rvTradingSecond: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvTradingSecond, RecyclerView::class.java)
    }
