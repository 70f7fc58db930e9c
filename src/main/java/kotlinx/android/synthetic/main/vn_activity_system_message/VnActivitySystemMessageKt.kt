/*
 * Adds typed view properties for a system-message screen to Activity and Fragment receivers:
 * title, swipe-refresh container, message list and empty-state layout. Each id comes in three
 * forms: a private one on AndroidExtensionsBase and public Activity and Fragment ones. The public
 * forms cast their receiver to AndroidExtensionsBase and call its findViewByIdCached with the
 * receiver, the id and the expected class. Reads go through that base type's method rather than a
 * direct findViewById on the receiver.
 */
@file:JvmName("VnActivitySystemMessageKt")

package kotlinx.android.synthetic.main.vn_activity_system_message

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant for receivers already typed as AndroidExtensionsBase, so no cast is needed; it
 * resolves the same id in the same way as the public pair below.
 */
private val AndroidExtensionsBase.top: View
  get() = findViewByIdCached(this, R.id.top, View::class.java)

/**
 * The cast is a plain as-cast, so an Activity that does not implement AndroidExtensionsBase makes
 * this read throw ClassCastException; only such activities can use these properties.
 */
public val Activity.top: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top, View::class.java)

/**
 * The same precondition holds for Fragment: the fragment object itself, not its host activity,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.top: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top, View::class.java)

private val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

/**
 * Like every id here except top, srl resolves against the fully qualified R class, not the
 * imported one.
 */
private val AndroidExtensionsBase.srl: SwipeRefreshLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.srl, SwipeRefreshLayout::class.java)

public val Activity.srl: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.srl, SwipeRefreshLayout::class.java)

public val Fragment.srl: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.srl, SwipeRefreshLayout::class.java)

private val AndroidExtensionsBase.rvMessage: RecyclerView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMessage, RecyclerView::class.java)

public val Activity.rvMessage: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMessage, RecyclerView::class.java)

public val Fragment.rvMessage: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMessage, RecyclerView::class.java)

private val AndroidExtensionsBase.llEmpty: LinearLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.llEmpty, LinearLayout::class.java)

public val Activity.llEmpty: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.llEmpty, LinearLayout::class.java)

public val Fragment.llEmpty: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.llEmpty, LinearLayout::class.java)
