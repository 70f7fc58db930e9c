/*
 * Lets a Fragment or Activity read the iv_empty_icon ImageView as a property. Both public getters
 * cast the receiver to AndroidExtensionsBase and delegate to its findViewByIdCached, so the
 * receiver must implement that interface or the cast throws ClassCastException.
 */
@file:JvmName("EmptyCommonListSlightKt")

package kotlinx.android.synthetic.main.empty_common_list_slight

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_empty_icon: ImageView
  get() {
    return findViewByIdCached(this, R.id.iv_empty_icon, ImageView::class.java)
  }

public val Fragment.iv_empty_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_empty_icon, ImageView::class.java)
  }

public val Activity.iv_empty_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_empty_icon, ImageView::class.java)
  }
