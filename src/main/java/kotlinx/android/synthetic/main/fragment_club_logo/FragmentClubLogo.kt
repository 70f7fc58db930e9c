/*
 * Exposes the club logo layout's photoView and ivBack as Activity and Fragment properties; each
 * pair funnels into one private helper holding the id and view class, so editing that helper
 * changes both getters.
 */
package kotlinx.android.synthetic.main.fragment_club_logo

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.AndroidExtensionsBase

// Lookups go through Kace's per-owner view cache; Activity and Fragment receivers must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.photoView: PhotoView
    get() = findViewByIdCached(this, R.id.photoView, PhotoView::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase fails this cast with ClassCastException
 * before any lookup runs.
 */
val Activity.photoView: PhotoView get() = (this as AndroidExtensionsBase).photoView

val Fragment.photoView: PhotoView get() = (this as AndroidExtensionsBase).photoView

private inline val AndroidExtensionsBase.ivBack: ImageView
    get() = findViewByIdCached(this, R.id.ivBack, ImageView::class.java)

val Activity.ivBack: ImageView get() = (this as AndroidExtensionsBase).ivBack

val Fragment.ivBack: ImageView get() = (this as AndroidExtensionsBase).ivBack
