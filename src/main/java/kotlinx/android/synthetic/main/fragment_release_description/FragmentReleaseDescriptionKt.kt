/*
 * Typed lookups for the two views of the fragment_release_description layout, reachable from an
 * Activity or a Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline getter, which calls findViewByIdCached with the id and the
 * expected class. Both host kinds therefore share one lookup path, and the host must implement
 * AndroidExtensionsBase or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_release_description

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Being private and inline, this getter's body is copied into each public getter below, so the id
 * and class literal need to be changed only here.
 */
private inline val AndroidExtensionsBase.srl_release_description: SmartRefreshLayout
    get() {
        return findViewByIdCached(this, R.id.srl_release_description, com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)
    }

public val Activity.srl_release_description: SmartRefreshLayout
    get() {
        return (this as AndroidExtensionsBase).srl_release_description
    }

public val Fragment.srl_release_description: SmartRefreshLayout
    get() {
        return (this as AndroidExtensionsBase).srl_release_description
    }

private inline val AndroidExtensionsBase.rv_release_description: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.rv_release_description, androidx.recyclerview.widget.RecyclerView::class.java)
    }

public val Activity.rv_release_description: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).rv_release_description
    }

public val Fragment.rv_release_description: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).rv_release_description
    }
