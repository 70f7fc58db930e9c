/*
 * Gives an Activity or Fragment typed access to the help center's SmartRefreshLayout and
 * RecyclerView by id. Public getters cast the receiver to AndroidExtensionsBase and delegate to
 * findViewByIdCached, while the private variants apply to that interface directly.
 */
package kotlinx.android.synthetic.main.fragment_app_helper_center

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private val AndroidExtensionsBase.srl_helper_center: SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.srl_helper_center, SmartRefreshLayout::class.java)

public val Activity.srl_helper_center: SmartRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl_helper_center, SmartRefreshLayout::class.java)
    }

public val Fragment.srl_helper_center: SmartRefreshLayout
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException instead of yielding null, because the cast uses as rather than as?.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.srl_helper_center, SmartRefreshLayout::class.java)
    }

private val AndroidExtensionsBase.rv_helper_center: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_helper_center, RecyclerView::class.java)

public val Activity.rv_helper_center: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_helper_center, RecyclerView::class.java)
    }

public val Fragment.rv_helper_center: RecyclerView
    get() {
        // The class argument sets the type of the returned view, so it has to match the widget
        // declared at rv_helper_center in the layout.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_helper_center, RecyclerView::class.java)
    }
