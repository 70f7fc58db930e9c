/*
 * Resolves tvTime and rvMedia below any View receiver, such as an inflated list row, through
 * KaceViewUtils.findViewById with the expected class, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.item_search_media.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

public val View.tvTime: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvTime, TextView::class.java)

public val View.rvMedia: RecyclerView
  get() = KaceViewUtils.findViewById<RecyclerView>(this, R.id.rvMedia, RecyclerView::class.java)
