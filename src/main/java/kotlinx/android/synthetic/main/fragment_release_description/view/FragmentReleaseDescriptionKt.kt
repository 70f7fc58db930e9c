/*
 * The same two lookups as the Activity and Fragment variants, but on any View receiver: each
 * getter hands the receiver, the layout id and the expected class to KaceViewUtils.findViewById,
 * with no AndroidExtensionsBase cast and no findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_release_description.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public val View.srl_release_description: SmartRefreshLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.srl_release_description, com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)
    }

public val View.rv_release_description: RecyclerView
    get() {
        return KaceViewUtils.findViewById(this, R.id.rv_release_description, androidx.recyclerview.widget.RecyclerView::class.java)
    }
