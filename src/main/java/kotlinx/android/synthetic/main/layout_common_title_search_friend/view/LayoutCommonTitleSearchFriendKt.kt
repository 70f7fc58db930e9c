/*
 * Exposes the search-friend title bar's views as extension properties on any View. Each read calls
 * KaceViewUtils.findViewById with the receiver and a fixed R.id, and this code keeps nothing
 * between reads.
 */
package kotlinx.android.synthetic.main.layout_common_title_search_friend.view

import android.view.View

import com.kanyun.kace.KaceViewUtils

public inline val View.common_title: androidx.constraintlayout.widget.ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.common_title)

public inline val View.ivBack: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivBack)

public inline val View.tvTitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTitle)

public inline val View.ivRight: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivRight)
