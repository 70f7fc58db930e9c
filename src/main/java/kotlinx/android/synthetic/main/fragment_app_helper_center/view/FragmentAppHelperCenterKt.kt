/*
 * Gives any View two typed properties, a SmartRefreshLayout and a RecyclerView, where each read
 * passes the receiver, its R.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.fragment_app_helper_center.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl_helper_center: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.srl_helper_center, SmartRefreshLayout::class.java)

public val View.rv_helper_center: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_helper_center, RecyclerView::class.java)
