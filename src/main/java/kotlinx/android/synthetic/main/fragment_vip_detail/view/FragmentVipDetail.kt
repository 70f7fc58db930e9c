/*
 * Exposes the views of the fragment_vip_detail layout as extension properties on View, so code
 * holding a view from that layout reads each child as if it were a field. Each getter passes its
 * receiver, an R.id constant and the expected view class to KaceViewUtils.findViewById, and the
 * receiver is where that search starts. Nothing in these properties stores the result, so every
 * read makes the call again. A caller touching the same view many times can keep it in a local. No
 * call order is required between the properties.
 */
package kotlinx.android.synthetic.main.fragment_vip_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

//-------- View lookups -----------

val View.iv_vip_promotion:
        android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_vip_promotion, ImageView::class.java)


/**
 * The class argument is what the getter asks for and returns, so it has to agree with the widget
 * the layout declares for this id.
 */
val View.rl_bitmap:
        android.widget.RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_bitmap, RelativeLayout::class.java)


val View.ll_1:
        android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_1, LinearLayout::class.java)


val View.tv_club_name:
        android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_club_name, TextView::class.java)


val View.ll_vip:
        android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_vip, LinearLayout::class.java)


/**
 * rl_vip_level, rl_vip_introduce and rl_vip_upgrade are all requested as QMUIRelativeLayout, while
 * their text goes through the separate TextView lookups that follow each one.
 */
val View.rl_vip_level:
        com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_vip_level, QMUIRelativeLayout::class.java)


/**
 * Despite the tv_ prefix, this id is requested and returned as a LinearLayout, so TextView methods
 * are not available on it without a cast.
 */
val View.tv_ll_vip_title:
        android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.tv_ll_vip_title, LinearLayout::class.java)


/**
 * Typed as plain View, so only base View members are reachable through this property.
 */
val View.view_line:
        android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)


/**
 * Returns the RecyclerView itself, and nothing here sets its adapter or layout manager.
 */
val View.rv_vip_detail:
        androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_vip_detail, RecyclerView::class.java)


val View.vip_level:
        android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.vip_level, TextView::class.java)


val View.rl_vip_introduce:
        com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_vip_introduce, QMUIRelativeLayout::class.java)


val View.tv_club_introduce:
        android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_club_introduce, TextView::class.java)


val View.vip_introduce:
        android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.vip_introduce, TextView::class.java)


val View.rl_vip_upgrade:
        com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_vip_upgrade, QMUIRelativeLayout::class.java)


val View.vip_upgrade:
        android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.vip_upgrade, TextView::class.java)


/**
 * Despite the rl_ prefix, this id is requested as a QMUILinearLayout, not a relative layout.
 */
val View.rl_vip_rule:
        com.qmuiteam.qmui.layout.QMUILinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_vip_rule, QMUILinearLayout::class.java)


val View.btn_save_back:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_save_back, QMUIRoundButton::class.java)


/**
 * This is a separate id and a separate lookup from btn_save_back, so reading one button never
 * looks up the other.
 */
val View.btn_save_image:
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_save_image, QMUIRoundButton::class.java)
