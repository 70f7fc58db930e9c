/*
 * Gives Activity and Fragment typed properties for four views: a PhotoView, a ConstraintLayout, a
 * TextView and an ImageView. Each public property casts its receiver to AndroidExtensionsBase. It
 * then reads a private property that calls findViewByIdCached with an id from com.fenlara.goweb3.R
 * and the expected class.
 */
package kotlinx.android.synthetic.main.activity_watch_user_icon

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.photoView get() = findViewByIdCached(this, R.id.photoView, PhotoView::class.java)
 /**
  * An Activity that does not implement AndroidExtensionsBase makes this cast throw
  * ClassCastException.
  */
 val Activity.photoView get() = (this as AndroidExtensionsBase).photoView
 val Fragment.photoView get() = (this as AndroidExtensionsBase).photoView
private val AndroidExtensionsBase.cl_user_icon get() = findViewByIdCached(this, R.id.cl_user_icon, ConstraintLayout::class.java)
 val Activity.cl_user_icon get() = (this as AndroidExtensionsBase).cl_user_icon
 val Fragment.cl_user_icon get() = (this as AndroidExtensionsBase).cl_user_icon
private val AndroidExtensionsBase.tvTitle get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)
 val Activity.tvTitle get() = (this as AndroidExtensionsBase).tvTitle
 val Fragment.tvTitle get() = (this as AndroidExtensionsBase).tvTitle
private val AndroidExtensionsBase.ivRight get() = findViewByIdCached(this, R.id.ivRight, ImageView::class.java)
 val Activity.ivRight get() = (this as AndroidExtensionsBase).ivRight
 val Fragment.ivRight get() = (this as AndroidExtensionsBase).ivRight
