/*
 * Exposes the tvTime TextView and rvMedia RecyclerView by resource id as extension properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and asks
 * it for the view through findViewByIdCached, passing the expected class, so the receiver must
 * implement that interface.
 */
package kotlinx.android.synthetic.main.item_search_media

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tvTime: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvTime, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and nothing here catches it.
 */
public val Activity.tvTime: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvTime, TextView::class.java)
  }

public val Fragment.tvTime: TextView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<TextView>(view, R.id.tvTime, TextView::class.java)
  }

private inline val AndroidExtensionsBase.rvMedia: RecyclerView
  get() = findViewByIdCached<RecyclerView>(this, R.id.rvMedia, RecyclerView::class.java)

public val Activity.rvMedia: RecyclerView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<RecyclerView>(view, R.id.rvMedia, RecyclerView::class.java)
  }

public val Fragment.rvMedia: RecyclerView
  get() {
    val view = this as AndroidExtensionsBase
    return view.findViewByIdCached<RecyclerView>(view, R.id.rvMedia, RecyclerView::class.java)
  }
