/*
 * Gives any View typed shortcut properties for the children of a call screen layout: title,
 * invite, switch-camera, camera, voice and hang-up buttons, a toolbar Barrier, the member list and
 * a timer tip. Each getter passes the receiver, a resource id and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored between reads, so every access runs that lookup
 * again on the receiver.
 */
@file:JvmName("ViewGroupOnTheCallKt")

package kotlinx.android.synthetic.main.view_group_on_the_call.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the other properties in this file, top takes its id from the imported R class rather than
 * the fully qualified one, so the two R classes must both define their ids.
 */
public val View.top: View
  get() = KaceViewUtils.findViewById(this, R.id.top, View::class.java)

public val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

public val View.ivInvite: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivInvite, ImageView::class.java)

public val View.ivSwitchCamera: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivSwitchCamera, ImageView::class.java)

public val View.ivEnableCamera: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivEnableCamera, ImageView::class.java)

public val View.ivEnableVoice: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivEnableVoice, ImageView::class.java)

public val View.ivHangUp: ImageView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivHangUp, ImageView::class.java)

public val View.barrier_tool_bar: Barrier
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.barrier_tool_bar, Barrier::class.java)

public val View.rvMemberList: RecyclerView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvMemberList, RecyclerView::class.java)

public val View.tvTimerTip: TextView
  get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvTimerTip, TextView::class.java)
