/*
 * Gives an Activity or Fragment typed access to the refresh layout and the list of the publish
 * list child layout. Each public getter casts its receiver to AndroidExtensionsBase and delegates
 * to a private inline getter that calls findViewByIdCached with the id and expected class.
 */
package kotlinx.android.synthetic.main.fragment_mine_publish_list_child

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

private inline val AndroidExtensionsBase.srl_mine_publish: SmartRefreshLayout
    get() = this.findViewByIdCached(this, R.id.srl_mine_publish, SmartRefreshLayout::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.srl_mine_publish: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_mine_publish

public val Fragment.srl_mine_publish: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_mine_publish

private inline val AndroidExtensionsBase.rv_mine_publish: RecyclerView
    get() = this.findViewByIdCached(this, R.id.rv_mine_publish, RecyclerView::class.java)

public val Activity.rv_mine_publish: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_mine_publish

public val Fragment.rv_mine_publish: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_mine_publish
