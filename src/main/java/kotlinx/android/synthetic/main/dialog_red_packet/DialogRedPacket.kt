/*
 * Exposes the red packet dialog's child views as properties on Activity and Fragment, with each id
 * resolved once through a private property on AndroidExtensionsBase that calls findViewByIdCached.
 * The public getters cast their receiver to AndroidExtensionsBase and delegate to that private
 * property. A host that does not implement AndroidExtensionsBase fails with ClassCastException on
 * the first read.
 */
package kotlinx.android.synthetic.main.dialog_red_packet

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * Private, so only the Activity and Fragment wrappers below reach it; findViewByIdCached gets the
 * host itself along with the id and class.
 */
private val AndroidExtensionsBase.rl_content: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_content, RelativeLayout::class.java)

/**
 * The cast makes the call resolve to the AndroidExtensionsBase overload; without it,
 * this.rl_content would resolve to this same property and recurse without end.
 */
val Activity.rl_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_content

/**
 * Same delegation for fragments; the fragment itself has to implement AndroidExtensionsBase, since
 * the cast is applied to the fragment and not to its activity.
 */
val Fragment.rl_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_content

/**
 * Typed as the NIM HeadImageView so callers can use its avatar methods directly without casting.
 */
private val AndroidExtensionsBase.iv_dialog_red_packet_avatar: HeadImageView
    get() = findViewByIdCached(this, R.id.iv_dialog_red_packet_avatar, HeadImageView::class.java)

val Activity.iv_dialog_red_packet_avatar: HeadImageView
    get() = (this as AndroidExtensionsBase).iv_dialog_red_packet_avatar

val Fragment.iv_dialog_red_packet_avatar: HeadImageView
    get() = (this as AndroidExtensionsBase).iv_dialog_red_packet_avatar

private val AndroidExtensionsBase.tv_dialog_red_packet_nickName: TextView
    get() = findViewByIdCached(this, R.id.tv_dialog_red_packet_nickName, TextView::class.java)

val Activity.tv_dialog_red_packet_nickName: TextView
    get() = (this as AndroidExtensionsBase).tv_dialog_red_packet_nickName

val Fragment.tv_dialog_red_packet_nickName: TextView
    get() = (this as AndroidExtensionsBase).tv_dialog_red_packet_nickName

private val AndroidExtensionsBase.tv_red_packet_note: TextView
    get() = findViewByIdCached(this, R.id.tv_red_packet_note, TextView::class.java)

val Activity.tv_red_packet_note: TextView
    get() = (this as AndroidExtensionsBase).tv_red_packet_note

val Fragment.tv_red_packet_note: TextView
    get() = (this as AndroidExtensionsBase).tv_red_packet_note

/**
 * The open button and close icon are separate properties; wiring a click listener on one does
 * nothing for the other.
 */
private val AndroidExtensionsBase.iv_open_red_packet: ImageView
    get() = findViewByIdCached(this, R.id.iv_open_red_packet, ImageView::class.java)

val Activity.iv_open_red_packet: ImageView
    get() = (this as AndroidExtensionsBase).iv_open_red_packet

val Fragment.iv_open_red_packet: ImageView
    get() = (this as AndroidExtensionsBase).iv_open_red_packet

private val AndroidExtensionsBase.tv_red_packet_view_detail: TextView
    get() = findViewByIdCached(this, R.id.tv_red_packet_view_detail, TextView::class.java)

val Activity.tv_red_packet_view_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_red_packet_view_detail

val Fragment.tv_red_packet_view_detail: TextView
    get() = (this as AndroidExtensionsBase).tv_red_packet_view_detail

/**
 * Every pair follows the same private-then-public pattern, so a new view needs all three
 * declarations to stay reachable from Activity and Fragment.
 */
private val AndroidExtensionsBase.iv_red_packet_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_red_packet_close, ImageView::class.java)

val Activity.iv_red_packet_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_red_packet_close

val Fragment.iv_red_packet_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_red_packet_close
