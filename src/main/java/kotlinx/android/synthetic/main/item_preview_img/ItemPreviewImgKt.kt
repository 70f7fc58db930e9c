/*
 * Exposes the iv_small and iv_pic views of an Activity or Fragment as typed properties. Each
 * public getter casts its receiver to AndroidExtensionsBase and forwards to a private getter that
 * resolves the id through findViewByIdCached with the expected class.
 */
package kotlinx.android.synthetic.main.item_preview_img

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_small: ImageView
  get() = findViewByIdCached(this, R.id.iv_small, ImageView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.iv_small: ImageView
  get() = (this as AndroidExtensionsBase).iv_small

public val Fragment.iv_small: ImageView
  get() = (this as AndroidExtensionsBase).iv_small

private val AndroidExtensionsBase.iv_pic: PhotoView
  get() = findViewByIdCached(this, R.id.iv_pic, PhotoView::class.java)

public val Activity.iv_pic: PhotoView
  get() = (this as AndroidExtensionsBase).iv_pic

public val Fragment.iv_pic: PhotoView
  get() = (this as AndroidExtensionsBase).iv_pic
