/*
 * Exposes the splash logo ImageView to activities and fragments; both cast to
 * AndroidExtensionsBase and share the private findViewByIdCached getter.
 */
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_screen_top_logo: ImageView get() = findViewByIdCached(this, R.id.iv_screen_top_logo, ImageView::class.java)

/**
 * Throws ClassCastException if the activity does not implement AndroidExtensionsBase.
 */
val Activity.iv_screen_top_logo: ImageView get() = (this as AndroidExtensionsBase).iv_screen_top_logo

val Fragment.iv_screen_top_logo: ImageView get() = (this as AndroidExtensionsBase).iv_screen_top_logo
