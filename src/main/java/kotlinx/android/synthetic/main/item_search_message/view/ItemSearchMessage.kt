/*
 * Resolves ivHead, tvName, tvTime and tvContent under a given View through
 * KaceViewUtils.findViewById, passing the receiver as the search root and the class the caller
 * expects back.
 */
package kotlinx.android.synthetic.main.item_search_message.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

public val View.ivHead: HeadImageView
  get() = KaceViewUtils.findViewById<HeadImageView>(this, R.id.ivHead, HeadImageView::class.java)

public val View.tvName: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvName, TextView::class.java)

/**
 * Importing this package alongside item_search_media.view makes View.tvTime ambiguous.
 */
public val View.tvTime: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvTime, TextView::class.java)

public val View.tvContent: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvContent, TextView::class.java)
