/*
 * These are the View-receiver counterparts of the user buy accessors. Each read calls
 * KaceViewUtils.findViewById with the receiver, an R.id and a class, rather than
 * findViewByIdCached, and needs no cast.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_buy.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl: SmartRefreshLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.srl, SmartRefreshLayout::class.java)
    }

public val View.rvTrading: RecyclerView
    get() {
        return KaceViewUtils.findViewById(this, R.id.rvTrading, RecyclerView::class.java)
    }
