/*
 * Exposes the title bar, the refresh container and the list of layout fragment_rotray_recode as
 * typed properties on Activity and Fragment. Each view has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the owner, the resource id and the
 * expected class, and two public getters that cast their receiver and delegate to it. Nothing is
 * stored here, so every read repeats the cast and the lookup; a caller that needs a view often can
 * hold it in a local.
 */
package kotlinx.android.synthetic.main.fragment_rotray_recode

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/*
 * The views of layout fragment_rotray_recode (with the title bar it includes), looked up through the
 * owner's AndroidExtensionsBase cache; an owner that is not one fails with ClassCastException.
 */

private inline val AndroidExtensionsBase.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.common_title, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

public val Fragment.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).common_title

private inline val AndroidExtensionsBase.ivBack: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivBack, android.widget.ImageView::class.java)

public val Activity.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivBack

private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvTitle, android.widget.TextView::class.java)

public val Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * SmartRefreshLayout from the smartrefresh library; the getter only returns it, so any refresh or
 * load listener is set by the caller.
 */
private inline val AndroidExtensionsBase.srl_rotary_recode: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewByIdCached(this, R.id.srl_rotary_recode, com.scwang.smartrefresh.layout.SmartRefreshLayout::class.java)

public val Activity.srl_rotary_recode: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_rotary_recode

public val Fragment.srl_rotary_recode: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_rotary_recode

/**
 * RecyclerView typed by its class argument; the adapter and layout manager are left to the caller.
 */
private inline val AndroidExtensionsBase.rv_rotary_recode: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.rv_rotary_recode, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.rv_rotary_recode: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rv_rotary_recode

public val Fragment.rv_rotary_recode: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rv_rotary_recode
