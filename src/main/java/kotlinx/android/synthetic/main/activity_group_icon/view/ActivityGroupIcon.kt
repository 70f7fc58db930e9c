/*
 * Exposes the same views as properties on any View, found through KaceViewUtils.findViewById with
 * that View, the id and the expected class, with no AndroidExtensionsBase cast; the import picks
 * this form or the Activity one.
 */
package kotlinx.android.synthetic.main.activity_group_icon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.KaceViewUtils

val View.photoView: PhotoView
    get() = KaceViewUtils.findViewById(this, R.id.photoView, PhotoView::class.java)

val View.cl_group_icon: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_group_icon, ConstraintLayout::class.java)

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

val View.ivRight: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivRight, ImageView::class.java)
