// Synthetic accessors of layout fragment_home_wallet_root_coin: its views (those of the layouts it includes too) on an
// Activity or Fragment, looked up through the owner's AndroidExtensionsBase cache.
package kotlinx.android.synthetic.main.fragment_home_wallet_root_coin

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.rv_home_wallet_hangxing: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_home_wallet_hangxing, RecyclerView::class.java)
    }

public val Fragment.rv_home_wallet_hangxing: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_home_wallet_hangxing, RecyclerView::class.java)
    }
