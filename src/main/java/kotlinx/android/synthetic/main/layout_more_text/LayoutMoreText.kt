/*
 * Lets an Activity or Fragment read five views of this layout as typed properties: a LinearLayout
 * container, an ImageView and three TextViews. Each public property casts its receiver to
 * AndroidExtensionsBase. It then reads through a private inline property that passes the view ID
 * and expected class to findViewByIdCached. If the receiver does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.layout_more_text

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into both public getters below and
 * cannot be called from outside this file.
 */
private inline val AndroidExtensionsBase.expand_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.expand_ll, LinearLayout::class.java)

/**
 * The Activity and Fragment versions differ only in receiver type. Both resolve through the same
 * private getter above.
 */
public val Activity.expand_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).expand_ll

public val Fragment.expand_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).expand_ll

private inline val AndroidExtensionsBase.expand_iv: ImageView
    get() = findViewByIdCached(this, R.id.expand_iv, ImageView::class.java)

public val Activity.expand_iv: ImageView
    get() = (this as AndroidExtensionsBase).expand_iv

public val Fragment.expand_iv: ImageView
    get() = (this as AndroidExtensionsBase).expand_iv

private inline val AndroidExtensionsBase.expand_tv: TextView
    get() = findViewByIdCached(this, R.id.expand_tv, TextView::class.java)

public val Activity.expand_tv: TextView
    get() = (this as AndroidExtensionsBase).expand_tv

public val Fragment.expand_tv: TextView
    get() = (this as AndroidExtensionsBase).expand_tv

private inline val AndroidExtensionsBase.expand_helper_tv: TextView
    get() = findViewByIdCached(this, R.id.expand_helper_tv, TextView::class.java)

public val Activity.expand_helper_tv: TextView
    get() = (this as AndroidExtensionsBase).expand_helper_tv

public val Fragment.expand_helper_tv: TextView
    get() = (this as AndroidExtensionsBase).expand_helper_tv

private inline val AndroidExtensionsBase.expand_content_tv: TextView
    get() = findViewByIdCached(this, R.id.expand_content_tv, TextView::class.java)

public val Activity.expand_content_tv: TextView
    get() = (this as AndroidExtensionsBase).expand_content_tv

public val Fragment.expand_content_tv: TextView
    get() = (this as AndroidExtensionsBase).expand_content_tv
