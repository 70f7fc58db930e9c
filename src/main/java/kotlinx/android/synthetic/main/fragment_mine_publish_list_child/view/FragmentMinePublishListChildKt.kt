/*
 * Reaches the same refresh layout and list from a View receiver, so code holding an inflated root
 * can look them up through KaceViewUtils without AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_mine_publish_list_child.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl_mine_publish: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.srl_mine_publish, SmartRefreshLayout::class.java)

public val View.rv_mine_publish: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_mine_publish, RecyclerView::class.java)
