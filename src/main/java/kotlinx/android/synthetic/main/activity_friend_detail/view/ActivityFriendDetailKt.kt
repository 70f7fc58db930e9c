/*
 * Extension properties on any View that find the friend-detail widgets inside that view's subtree
 * by id, each through KaceViewUtils.findViewById with the class it expects back. Nothing is cached
 * here, so every read repeats the lookup, and code that touches a widget often can keep it in a
 * local. Most ids come from the app's R.
 */
package kotlinx.android.synthetic.main.activity_friend_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 指定View findViewById
 */
public inline val View.ccContent: QMUIConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.ccContent, QMUIConstraintLayout::class.java)

/**
 * Resolves the id through com.zennolin.mcas.R rather than the app's R, so that module must define the
 * top id.
 */
public inline val View.top: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.top, QMUIRelativeLayout::class.java)

/**
 * The class passed to the lookup is HeadImageView, so the layout element for ivPerson must be that
 * type or a subclass.
 */
public inline val View.ivPerson: HeadImageView
	get() = KaceViewUtils.findViewById(this, R.id.ivPerson, HeadImageView::class.java)

public inline val View.tvName: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

/**
 * Despite the tv_ prefix this id is requested as an ImageView, not a TextView.
 */
public inline val View.tv_service_tag: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.tv_service_tag, ImageView::class.java)

public inline val View.tvNickname: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvNickname, TextView::class.java)

public inline val View.tvId: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvId, TextView::class.java)

/**
 * clContent is a different id from ccContent, although both resolve to QMUIConstraintLayout.
 */
public inline val View.clContent: QMUIConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.clContent, QMUIConstraintLayout::class.java)

public inline val View.tvSignatureTip: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvSignatureTip, TextView::class.java)

/**
 * tvSignature is a different id from tvSignatureTip, so each TextView is looked up on its own.
 */
public inline val View.tvSignature: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tvSignature, TextView::class.java)

public inline val View.btnChat: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, R.id.btnChat, QMUIRoundButton::class.java)
