/*
 * Gives activities and fragments a typed rvData RecyclerView property. Both getters cast the
 * receiver to AndroidExtensionsBase and call its findViewByIdCached with the id and the
 * RecyclerView class.
 */
package kotlinx.android.synthetic.main.layout_common_recycleview

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rvData: RecyclerView
    get() = findViewByIdCached(this, R.id.rvData, RecyclerView::class.java)

public val Activity.rvData: RecyclerView
    get() {
        // Throws ClassCastException when the activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvData, RecyclerView::class.java)
    }

public val Fragment.rvData: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvData, RecyclerView::class.java)
    }
