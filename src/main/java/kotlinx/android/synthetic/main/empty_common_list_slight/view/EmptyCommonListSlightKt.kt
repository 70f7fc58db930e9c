/*
 * Reads iv_empty_icon as an ImageView from any View via KaceViewUtils; its package keeps this
 * facade apart from the same-named Activity/Fragment one.
 */
@file:JvmName("EmptyCommonListSlightKt")

package kotlinx.android.synthetic.main.empty_common_list_slight.view

import android.view.View
import android.widget.ImageView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_empty_icon: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.iv_empty_icon, ImageView::class.java)
  }
