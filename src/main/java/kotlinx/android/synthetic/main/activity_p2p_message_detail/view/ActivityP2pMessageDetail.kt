/*
 * Gives the same view names as extension properties on any View, for code that holds a root view
 * rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver view, the id and the expected class; this file stores nothing and casts nothing.
 * Because the receiver type differs, these can be imported alongside the Activity and Fragment
 * versions without clashing.
 */
package kotlinx.android.synthetic.main.activity_p2p_message_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

public val View.top: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.top, QMUIConstraintLayout::class.java)

public val View.ivFriend: HeadImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivFriend, HeadImageView::class.java)

public val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)

/**
 * This is read as an ImageView, like its Activity counterpart; keep the two files in step so both
 * variants agree on the view type.
 */
public val View.tv_service_tag: ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tv_service_tag, ImageView::class.java)

public val View.qfl_tvSearchHistory: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qfl_tvSearchHistory, QMUIConstraintLayout::class.java)

public val View.tvSearchHistory: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvSearchHistory, TextView::class.java)

public val View.llCenter: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.llCenter, LinearLayout::class.java)

public val View.sb_toTop: SwitchButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_toTop, SwitchButton::class.java)

public val View.sb_disturb: SwitchButton
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.sb_disturb, SwitchButton::class.java)

/**
 * Each read runs a fresh lookup from the receiver, so a caller that needs the view repeatedly can
 * keep it in a local variable.
 */
public val View.tvClearHistory: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvClearHistory, TextView::class.java)
