/*
 * Gives any View a typed ImageView accessor for the child with id iv_empty_icon, resolved through
 * KaceViewUtils.findViewById on each read.
 */
@file:JvmName("EmptyCommonListKt")

package kotlinx.android.synthetic.main.empty_common_list.view

import android.view.View
import android.widget.ImageView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_empty_icon: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.iv_empty_icon, ImageView::class.java)
  }
