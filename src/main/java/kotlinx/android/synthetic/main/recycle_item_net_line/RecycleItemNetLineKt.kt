/*
 * Exposes the four views of the net-line list item as typed properties on any Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter. That getter resolves the view through findViewByIdCached with a resource
 * id and the expected class, so all lookups take one path.
 */
package kotlinx.android.synthetic.main.recycle_item_net_line

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches looked-up views.
private inline val AndroidExtensionsBase.qrl_net_line_item_container: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.qrl_net_line_item_container, QMUIRelativeLayout::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase fails with
 * ClassCastException on access instead of yielding null.
 */
public val Activity.qrl_net_line_item_container: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_net_line_item_container

/**
 * Same delegation as the Activity variant; the Fragment itself must implement
 * AndroidExtensionsBase.
 */
public val Fragment.qrl_net_line_item_container: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).qrl_net_line_item_container

private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_line_name_ms: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name_ms, TextView::class.java)

public val Activity.tv_line_name_ms: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name_ms

public val Fragment.tv_line_name_ms: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name_ms

/**
 * The declared property type and the class argument are kept identical, so a change of widget type
 * in the layout must be mirrored in both.
 */
private inline val AndroidExtensionsBase.iv_choose_net: ImageView
    get() = findViewByIdCached(this, R.id.iv_choose_net, ImageView::class.java)

public val Activity.iv_choose_net: ImageView
    get() = (this as AndroidExtensionsBase).iv_choose_net

public val Fragment.iv_choose_net: ImageView
    get() = (this as AndroidExtensionsBase).iv_choose_net
