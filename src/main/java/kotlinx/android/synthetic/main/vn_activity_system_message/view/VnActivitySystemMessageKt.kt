/*
 * Provides View-receiver counterparts of the system-message properties, for code that holds a view
 * rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById on the
 * receiver with the id and expected class, with no AndroidExtensionsBase cast and nothing stored
 * between reads.
 */
@file:JvmName("VnActivitySystemMessageKt")

package kotlinx.android.synthetic.main.vn_activity_system_message.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils

/**
 * top again uses the imported R, while the other four ids come from the fully qualified R class.
 */
public val View.top: View
  get() = KaceViewUtils.findViewById(this, R.id.top, View::class.java)

public val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

public val View.srl: SwipeRefreshLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.srl, SwipeRefreshLayout::class.java)

public val View.rvMessage: RecyclerView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvMessage, RecyclerView::class.java)

public val View.llEmpty: LinearLayout
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llEmpty, LinearLayout::class.java)
