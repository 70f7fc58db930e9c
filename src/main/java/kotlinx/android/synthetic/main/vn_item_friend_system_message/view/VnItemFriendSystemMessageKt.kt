/*
 * Typed extension properties on View that fetch child views of a friend system-message item by
 * resource id through KaceViewUtils. Each getter runs the lookup again on every read, and the
 * class argument sets the type the caller gets back.
 */
package kotlinx.android.synthetic.main.vn_item_friend_system_message.view

import android.view.View
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

val View.ivHead: HeadImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivHead,
	com.netease.nim.uikit.common.ui.imageview.HeadImageView::class.java)

val View.tvContent: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvContent,
	android.widget.TextView::class.java)

val View.tvRemark: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvRemark,
	android.widget.TextView::class.java)

val View.tvSource: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSource,
	android.widget.TextView::class.java)

/**
 * Unlike the other properties here, this id is read as a QMUIRoundButton rather than a TextView or
 * HeadImageView.
 */
val View.btnAgree: QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btnAgree,
	com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton::class.java)
