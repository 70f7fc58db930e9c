/*
 * Exposes flContent on Activity and Fragment by casting the receiver to AndroidExtensionsBase and
 * calling its findViewByIdCached. A receiver that does not implement that type fails the cast with
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_common_root

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.flContent: FrameLayout
    get() = findViewByIdCached(this, R.id.flContent, FrameLayout::class.java)

public val Activity.flContent: FrameLayout
    get() = (this as AndroidExtensionsBase).flContent

public val Fragment.flContent: FrameLayout
    get() = (this as AndroidExtensionsBase).flContent
