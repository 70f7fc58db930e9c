/*
 * Exposes the in-call layout's views as Activity and Fragment properties: one plain View, two
 * TextViews, five ImageViews, a ConstraintLayout Barrier and a RecyclerView. Every view follows
 * one pattern. A private inline getter on AndroidExtensionsBase passes an id and class to
 * findViewByIdCached, and Activity and Fragment wrappers cast their receiver to
 * AndroidExtensionsBase and delegate to it.
 */
package kotlinx.android.synthetic.main.view_group_on_the_call

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Unlike every other id here, this one comes from com.zennolin.mcas.R, the R imported at the top; the
 * rest name com.fenlara.goweb3.R in full. Changing that import moves only this lookup. It is
 * returned as a plain View, so callers get no widget-specific API.
 */
private inline val AndroidExtensionsBase.`top`: View
  get() = findViewByIdCached(this, R.id.top, View::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase; every
 * wrapper in this file has this precondition.
 */
public val Activity.`top`: View
  get() = (this as AndroidExtensionsBase).`top`

public val Fragment.`top`: View
  get() = (this as AndroidExtensionsBase).`top`


/**
 * Spelled out as com.fenlara.goweb3.R because the bare R here resolves to the other package.
 */
private inline val AndroidExtensionsBase.`tvTitle`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

/**
 * The private getter is declared on AndroidExtensionsBase, so the Activity must be cast before
 * that getter can be called.
 */
public val Activity.`tvTitle`: TextView
  get() = (this as AndroidExtensionsBase).`tvTitle`

public val Fragment.`tvTitle`: TextView
  get() = (this as AndroidExtensionsBase).`tvTitle`


private inline val AndroidExtensionsBase.`ivInvite`: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivInvite, ImageView::class.java)

/**
 * Fragment wrappers like this one cast the Fragment itself, not its root view, to
 * AndroidExtensionsBase.
 */
public val Activity.`ivInvite`: ImageView
  get() = (this as AndroidExtensionsBase).`ivInvite`

public val Fragment.`ivInvite`: ImageView
  get() = (this as AndroidExtensionsBase).`ivInvite`


/**
 * Each ImageView getter returns ImageView. A layout that declares a different view class under the
 * same id is therefore a mismatch the Kotlin compiler cannot detect.
 */
private inline val AndroidExtensionsBase.`ivSwitchCamera`: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivSwitchCamera, ImageView::class.java)

public val Activity.`ivSwitchCamera`: ImageView
  get() = (this as AndroidExtensionsBase).`ivSwitchCamera`

public val Fragment.`ivSwitchCamera`: ImageView
  get() = (this as AndroidExtensionsBase).`ivSwitchCamera`


private inline val AndroidExtensionsBase.`ivEnableCamera`: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivEnableCamera, ImageView::class.java)

public val Activity.`ivEnableCamera`: ImageView
  get() = (this as AndroidExtensionsBase).`ivEnableCamera`

public val Fragment.`ivEnableCamera`: ImageView
  get() = (this as AndroidExtensionsBase).`ivEnableCamera`


private inline val AndroidExtensionsBase.`ivEnableVoice`: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivEnableVoice, ImageView::class.java)

public val Activity.`ivEnableVoice`: ImageView
  get() = (this as AndroidExtensionsBase).`ivEnableVoice`

public val Fragment.`ivEnableVoice`: ImageView
  get() = (this as AndroidExtensionsBase).`ivEnableVoice`


private inline val AndroidExtensionsBase.`ivHangUp`: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivHangUp, ImageView::class.java)

public val Activity.`ivHangUp`: ImageView
  get() = (this as AndroidExtensionsBase).`ivHangUp`

public val Fragment.`ivHangUp`: ImageView
  get() = (this as AndroidExtensionsBase).`ivHangUp`


/**
 * Exposed as the androidx Barrier type, so callers get its ConstraintLayout API, such as setType,
 * rather than a plain View.
 */
private inline val AndroidExtensionsBase.`barrier_tool_bar`: Barrier
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.barrier_tool_bar, Barrier::class.java)

public val Activity.`barrier_tool_bar`: Barrier
  get() = (this as AndroidExtensionsBase).`barrier_tool_bar`

public val Fragment.`barrier_tool_bar`: Barrier
  get() = (this as AndroidExtensionsBase).`barrier_tool_bar`


/**
 * Typed as RecyclerView so callers can attach an adapter and layout manager directly without
 * casting.
 */
private inline val AndroidExtensionsBase.`rvMemberList`: RecyclerView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvMemberList, RecyclerView::class.java)

public val Activity.`rvMemberList`: RecyclerView
  get() = (this as AndroidExtensionsBase).`rvMemberList`

public val Fragment.`rvMemberList`: RecyclerView
  get() = (this as AndroidExtensionsBase).`rvMemberList`


private inline val AndroidExtensionsBase.`tvTimerTip`: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTimerTip, TextView::class.java)

/**
 * Like every wrapper here, the Activity form keeps no state of its own; each read goes back
 * through findViewByIdCached.
 */
public val Activity.`tvTimerTip`: TextView
  get() = (this as AndroidExtensionsBase).`tvTimerTip`

public val Fragment.`tvTimerTip`: TextView
  get() = (this as AndroidExtensionsBase).`tvTimerTip`
