/*
 * Exposes the group icon screen's views as typed properties on an Activity or a Fragment, each
 * found by its R.id. Each public property casts its receiver to AndroidExtensionsBase and reads a
 * private accessor, so the Activity and Fragment forms of one name share a single lookup through
 * findViewByIdCached. The cast throws ClassCastException when the Activity or Fragment does not
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_group_icon

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the owner, the id and the expected class, so callers get a PhotoView rather than a plain
 * View.
 */
private val AndroidExtensionsBase.photoView: PhotoView
    get() = findViewByIdCached(this, R.id.photoView, PhotoView::class.java)

val Activity.photoView: PhotoView
    get() = (this as AndroidExtensionsBase).photoView

val Fragment.photoView: PhotoView
    get() = (this as AndroidExtensionsBase).photoView

/**
 * The private accessor per view keeps the id and class in one place for both public forms.
 */
private val AndroidExtensionsBase.cl_group_icon: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_group_icon, ConstraintLayout::class.java)

val Activity.cl_group_icon: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_group_icon

val Fragment.cl_group_icon: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_group_icon

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.ivRight: ImageView
    get() = findViewByIdCached(this, R.id.ivRight, ImageView::class.java)

val Activity.ivRight: ImageView
    get() = (this as AndroidExtensionsBase).ivRight

val Fragment.ivRight: ImageView
    get() = (this as AndroidExtensionsBase).ivRight
