/*
 * Gives activities and fragments the flContent FrameLayout through one private
 * AndroidExtensionsBase getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_release_trading

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.flContent: android.widget.FrameLayout
    get() = findViewByIdCached(this, R.id.flContent, FrameLayout::class.java)
val Activity.flContent: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).flContent
/**
 * The cast throws ClassCastException unless the fragment implements AndroidExtensionsBase.
 */
val Fragment.flContent: android.widget.FrameLayout
    get() = (this as AndroidExtensionsBase).flContent
