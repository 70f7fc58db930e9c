/*
 * Gives an Activity or Fragment the empty icon view by casting it to AndroidExtensionsBase and
 * calling findViewByIdCached. A receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.empty_common_list

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_empty_icon: ImageView
  get() = this.findViewByIdCached(this,com.fenlara.goweb3.R.id.iv_empty_icon, ImageView::class.java)

public val Activity.iv_empty_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_empty_icon

public val Fragment.iv_empty_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_empty_icon
