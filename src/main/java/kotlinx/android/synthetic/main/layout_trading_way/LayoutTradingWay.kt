/*
 * Adds ivDelete and tvContent getters to Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and forwards to a private inline extension that calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_trading_way

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.ivDelete: ImageView
    get() = findViewByIdCached(this, R.id.ivDelete, ImageView::class.java)
/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.ivDelete: ImageView
    get() = (this as AndroidExtensionsBase).ivDelete
public val Fragment.ivDelete: ImageView
    get() = (this as AndroidExtensionsBase).ivDelete

private inline val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)
public val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent
public val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).tvContent
