/*
 * Exposes child views of a layout as extension properties on View, each a getter that hands the
 * receiver, one resource id and the widget class to KaceViewUtils.findViewById and returns the
 * result. The properties share no state and need no call order, so any of them can be read on any
 * View at any time. Because of the JvmName annotation, Java callers reach them as static getters
 * on FragmentMessageMainKt that take the View as their first argument.
 */
@file:JvmName("FragmentMessageMainKt")

package kotlinx.android.synthetic.main.fragment_message_main.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Each property has no backing field, so every read calls KaceViewUtils.findViewById again; keep
 * the result in a local when using it more than once. This id comes from the imported
 * com.zennolin.mcas.R, while the other properties name com.fenlara.goweb3.R.
 */
public val View.top: RelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.top, RelativeLayout::class.java)

/**
 * From here on every id is written fully qualified against com.fenlara.goweb3.R, so these getters
 * do not depend on which R the import above brings in.
 */
public val View.tv_im_online_status: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_im_online_status, TextView::class.java)

public val View.tvUnread: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvUnread, TextView::class.java)

public val View.ivSearch: ImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivSearch, ImageView::class.java)

public val View.flRight: FrameLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.flRight, FrameLayout::class.java)

public val View.ivAddFriend: ImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivAddFriend, ImageView::class.java)

public val View.ivScan: ImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivScan, ImageView::class.java)

/**
 * Declared and requested as the QMUI layout class rather than a plain RelativeLayout, so callers
 * get the QMUI API without a cast; rl_web_login_status below follows the same pattern.
 */
public val View.rl_main_message_order_hint: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_main_message_order_hint, QMUIRelativeLayout::class.java)

public val View.tv_main_message_order_hint: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_main_message_order_hint, TextView::class.java)

public val View.rl_web_login_status: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_web_login_status, QMUIRelativeLayout::class.java)

public val View.web_24coin: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.web_24coin, TextView::class.java)

/**
 * The only property here typed as plain View, so callers get no widget-specific API from it
 * without casting.
 */
public val View.top_line: View
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.top_line, View::class.java)

/**
 * To add another child, follow the same form: take the id from com.fenlara.goweb3.R and pass a
 * class argument equal to the declared type.
 */
public val View.flContent: FrameLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.flContent, FrameLayout::class.java)
