/*
 * Lets an Activity or Fragment read the content text, divider and arrow views as typed properties.
 * Each public getter casts its receiver to AndroidExtensionsBase. It then goes through a private
 * inline getter that passes the view ID and expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_expandable_view

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

/**
 * The compiler does not check this cast. If the Activity does not implement AndroidExtensionsBase,
 * the read throws ClassCastException.
 */
public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

private inline val AndroidExtensionsBase.tv_arrow: TextView
    get() = findViewByIdCached(this, R.id.tv_arrow, TextView::class.java)

public val Activity.tv_arrow: TextView
    get() = (this as AndroidExtensionsBase).tv_arrow

public val Fragment.tv_arrow: TextView
    get() = (this as AndroidExtensionsBase).tv_arrow
