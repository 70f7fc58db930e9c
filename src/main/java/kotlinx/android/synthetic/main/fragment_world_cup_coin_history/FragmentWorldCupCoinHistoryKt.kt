/*
 * Adds SmartRefreshLayout and RecyclerView accessors for Activity and Fragment receivers. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter that calls findViewByIdCached with the view's id and class.
 */
package kotlinx.android.synthetic.main.fragment_world_cup_coin_history

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * This getter is private and inline, so its body is copied into the two public getters below. The
 * id and class are therefore written once for both receiver kinds.
 */
private inline val AndroidExtensionsBase.srl_world_cop_history
    get() = findViewByIdCached(this, R.id.srl_world_cop_history, SmartRefreshLayout::class.java)

public val Activity.srl_world_cop_history
    get() = (this as AndroidExtensionsBase).srl_world_cop_history

public val Fragment.srl_world_cop_history
    get() = (this as AndroidExtensionsBase).srl_world_cop_history

private inline val AndroidExtensionsBase.rv_world_cop_history
    get() = findViewByIdCached(this, R.id.rv_world_cop_history, RecyclerView::class.java)

public val Activity.rv_world_cop_history
    get() = (this as AndroidExtensionsBase).rv_world_cop_history

public val Fragment.rv_world_cop_history
    get() = (this as AndroidExtensionsBase).rv_world_cop_history
