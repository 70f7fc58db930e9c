/*
 * Uses the same four view ids as the Activity and Fragment properties, but searches under any
 * receiver View through KaceViewUtils.findViewById, with no cast.
 */
package kotlinx.android.synthetic.main.activity_watch_user_icon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.photoView.PhotoView
import com.kanyun.kace.KaceViewUtils

 val View.photoView get() = KaceViewUtils.findViewById(this, R.id.photoView, PhotoView::class.java)
 val View.cl_user_icon get() = KaceViewUtils.findViewById(this, R.id.cl_user_icon, ConstraintLayout::class.java)
 /**
  * Other layouts' View extensions also use the name tvTitle; the imported package decides which
  * one applies.
  */
 val View.tvTitle get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)
 val View.ivRight get() = KaceViewUtils.findViewById(this, R.id.ivRight, ImageView::class.java)
