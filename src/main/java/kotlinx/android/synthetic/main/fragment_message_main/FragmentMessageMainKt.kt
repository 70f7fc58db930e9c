/*
 * Gives Activity and Fragment receivers typed access to the views of a message screen. Each view
 * has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the id
 * and expected class. It also has public Activity and Fragment getters that cast their receiver to
 * AndroidExtensionsBase and reuse that getter. Because the private getter is inline, its body is
 * copied into both public getters. Because of the cast, these properties work only on activities
 * and fragments whose classes implement AndroidExtensionsBase. Any other receiver throws
 * ClassCastException at the first read.
 */
package kotlinx.android.synthetic.main.fragment_message_main

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * top is the only id in this file taken from the imported R, so it resolves against that package's
 * resource ids.
 */
private inline val AndroidExtensionsBase.top: RelativeLayout
		get() = findViewByIdCached(this, R.id.top, RelativeLayout::class.java)

/**
 * A Kotlin as cast throws instead of returning null. An Activity that does not implement
 * AndroidExtensionsBase therefore fails on this read rather than yielding a missing view.
 */
public val Activity.top: RelativeLayout
		get() = (this as AndroidExtensionsBase).top

/**
 * Fragment itself is not an AndroidExtensionsBase, so this cast succeeds only when the concrete
 * fragment subclass implements that interface.
 */
public val Fragment.top: RelativeLayout
		get() = (this as AndroidExtensionsBase).top

/**
 * From here on, ids are taken from the fully qualified com.fenlara.goweb3.R rather than the
 * imported R.
 */
private inline val AndroidExtensionsBase.tv_im_online_status: TextView
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_im_online_status, TextView::class.java)

public val Activity.tv_im_online_status: TextView
		get() = (this as AndroidExtensionsBase).tv_im_online_status

public val Fragment.tv_im_online_status: TextView
		get() = (this as AndroidExtensionsBase).tv_im_online_status

private inline val AndroidExtensionsBase.tvUnread: TextView
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvUnread, TextView::class.java)

public val Activity.tvUnread: TextView
		get() = (this as AndroidExtensionsBase).tvUnread

public val Fragment.tvUnread: TextView
		get() = (this as AndroidExtensionsBase).tvUnread

private inline val AndroidExtensionsBase.ivSearch: ImageView
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivSearch, ImageView::class.java)

public val Activity.ivSearch: ImageView
		get() = (this as AndroidExtensionsBase).ivSearch

public val Fragment.ivSearch: ImageView
		get() = (this as AndroidExtensionsBase).ivSearch

private inline val AndroidExtensionsBase.flRight: FrameLayout
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.flRight, FrameLayout::class.java)

public val Activity.flRight: FrameLayout
		get() = (this as AndroidExtensionsBase).flRight

public val Fragment.flRight: FrameLayout
		get() = (this as AndroidExtensionsBase).flRight

private inline val AndroidExtensionsBase.ivAddFriend: ImageView
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivAddFriend, ImageView::class.java)

public val Activity.ivAddFriend: ImageView
		get() = (this as AndroidExtensionsBase).ivAddFriend

public val Fragment.ivAddFriend: ImageView
		get() = (this as AndroidExtensionsBase).ivAddFriend

private inline val AndroidExtensionsBase.ivScan: ImageView
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivScan, ImageView::class.java)

public val Activity.ivScan: ImageView
		get() = (this as AndroidExtensionsBase).ivScan

public val Fragment.ivScan: ImageView
		get() = (this as AndroidExtensionsBase).ivScan

/**
 * The declared type requires the view with this id to be a QMUIRelativeLayout from the QMUI
 * library, not just any RelativeLayout.
 */
private inline val AndroidExtensionsBase.rl_main_message_order_hint: QMUIRelativeLayout
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_main_message_order_hint, QMUIRelativeLayout::class.java)

public val Activity.rl_main_message_order_hint: QMUIRelativeLayout
		get() = (this as AndroidExtensionsBase).rl_main_message_order_hint

public val Fragment.rl_main_message_order_hint: QMUIRelativeLayout
		get() = (this as AndroidExtensionsBase).rl_main_message_order_hint

private inline val AndroidExtensionsBase.tv_main_message_order_hint: TextView
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_main_message_order_hint, TextView::class.java)

public val Activity.tv_main_message_order_hint: TextView
		get() = (this as AndroidExtensionsBase).tv_main_message_order_hint

public val Fragment.tv_main_message_order_hint: TextView
		get() = (this as AndroidExtensionsBase).tv_main_message_order_hint

private inline val AndroidExtensionsBase.rl_web_login_status: QMUIRelativeLayout
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rl_web_login_status, QMUIRelativeLayout::class.java)

public val Activity.rl_web_login_status: QMUIRelativeLayout
		get() = (this as AndroidExtensionsBase).rl_web_login_status

public val Fragment.rl_web_login_status: QMUIRelativeLayout
		get() = (this as AndroidExtensionsBase).rl_web_login_status

private inline val AndroidExtensionsBase.web_24coin: TextView
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.web_24coin, TextView::class.java)

public val Activity.web_24coin: TextView
		get() = (this as AndroidExtensionsBase).web_24coin

public val Fragment.web_24coin: TextView
		get() = (this as AndroidExtensionsBase).web_24coin

/**
 * top_line is typed as plain View, so callers get only View methods and must cast the result
 * themselves if they need a specific widget.
 */
private inline val AndroidExtensionsBase.top_line: View
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.top_line, View::class.java)

public val Activity.top_line: View
		get() = (this as AndroidExtensionsBase).top_line

public val Fragment.top_line: View
		get() = (this as AndroidExtensionsBase).top_line

/**
 * It is returned as a FrameLayout, so callers can add, remove or replace child views in it
 * directly through ViewGroup methods.
 */
private inline val AndroidExtensionsBase.flContent: FrameLayout
		get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.flContent, FrameLayout::class.java)

public val Activity.flContent: FrameLayout
		get() = (this as AndroidExtensionsBase).flContent

/**
 * Like the other Fragment getters, this adds no null or lifecycle check of its own. Any such
 * handling lies in findViewByIdCached.
 */
public val Fragment.flContent: FrameLayout
		get() = (this as AndroidExtensionsBase).flContent
