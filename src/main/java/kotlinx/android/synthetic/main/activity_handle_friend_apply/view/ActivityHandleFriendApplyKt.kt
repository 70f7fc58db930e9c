/*
 * Exposes views of one layout as extension properties on any View, so code holding a root view can
 * read root.tvName instead of calling findViewById itself. Each getter passes the receiver, a
 * resource id and the expected class to KaceViewUtils.findViewById. It does this again on every
 * read, since nothing here stores the result. The receiver must be a view whose hierarchy holds
 * these ids.
 */
package kotlinx.android.synthetic.main.activity_handle_friend_apply.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.R

import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * title and top are typed as plain View, so a caller that needs a TextView or another subtype must
 * cast the result itself.
 */
internal val View.title: View
	get() = KaceViewUtils.findViewById(this, R.id.title, View::class.java)

/**
 * This id comes from com.zennolin.mcas.R, title's from butterknife.R and the rest from
 * com.fenlara.goweb3.R; changing an import changes which id is searched.
 */
internal val View.top: View
	get() = KaceViewUtils.findViewById(this, com.zennolin.mcas.R.id.top, View::class.java)

internal val View.ivPerson: HeadImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivPerson, HeadImageView::class.java)

internal val View.tvName: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)

internal val View.tvId: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvId, TextView::class.java)

internal val View.clContent: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.clContent, ConstraintLayout::class.java)

internal val View.tvCommentTip: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvCommentTip, TextView::class.java)

internal val View.tvContent: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvContent, TextView::class.java)

internal val View.tvSourceTip: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSourceTip, TextView::class.java)

internal val View.tvSource: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSource, TextView::class.java)

/**
 * btnAgree and btnRefuse share the QMUIRoundButton type and differ only by id, so swapping the two
 * ids would silently swap which button each property returns.
 */
internal val View.btnAgree: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnAgree, QMUIRoundButton::class.java)

internal val View.btnRefuse: QMUIRoundButton
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.btnRefuse, QMUIRoundButton::class.java)
