/*
 * Supplies tv_content, ll_divide and tv_arrow getters for Activity and Fragment receivers. Every
 * public getter casts to AndroidExtensionsBase and calls a private inline extension, so each
 * view's id lookup is written once and both host types share it.
 */
package kotlinx.android.synthetic.main.layout_zixun_expandable_view

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver, the id and the TextView class to findViewByIdCached and returns the result
 * typed as TextView.
 */
private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)
public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content
public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.ll_divide: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_divide, LinearLayout::class.java)
public val Activity.ll_divide: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_divide
/**
 * A Fragment receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Fragment.ll_divide: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_divide

private inline val AndroidExtensionsBase.tv_arrow: TextView
    get() = findViewByIdCached(this, R.id.tv_arrow, TextView::class.java)
public val Activity.tv_arrow: TextView
    get() = (this as AndroidExtensionsBase).tv_arrow
public val Fragment.tv_arrow: TextView
    get() = (this as AndroidExtensionsBase).tv_arrow
