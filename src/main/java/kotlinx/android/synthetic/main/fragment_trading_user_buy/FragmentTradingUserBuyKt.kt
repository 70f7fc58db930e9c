/*
 * Gives Activity and Fragment receivers the srl and rvTrading widgets of the user buy layout. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * property that calls findViewByIdCached with the id and class. The Activity or Fragment must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_trading_user_buy

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private inline val AndroidExtensionsBase.srl: SmartRefreshLayout
    get() {
        return findViewByIdCached(this, R.id.srl, SmartRefreshLayout::class.java)
    }

public val Activity.srl: SmartRefreshLayout
    get() {
        return (this as AndroidExtensionsBase).srl
    }

public val Fragment.srl: SmartRefreshLayout
    get() {
        return (this as AndroidExtensionsBase).srl
    }

private inline val AndroidExtensionsBase.rvTrading: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.rvTrading, RecyclerView::class.java)
    }

public val Activity.rvTrading: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).rvTrading
    }

public val Fragment.rvTrading: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).rvTrading
    }
