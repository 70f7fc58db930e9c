/*
 * Exposes each view of the VIP detail layout as a typed property on Activity and Fragment, so
 * callers can write activity.rv_vip_detail instead of looking a view up by id. Each view id gets
 * three getters with the same body: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. The public getters cast their receiver to AndroidExtensionsBase. They
 * then pass that same object as both the receiver and the first argument of findViewByIdCached,
 * along with the R.id constant and the class the result must have. No state is kept in this file;
 * whatever the lookup holds belongs to the AndroidExtensionsBase object.
 */
package kotlinx.android.synthetic.main.fragment_vip_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The private getter already has an AndroidExtensionsBase receiver, so it needs no cast and passes
 * this straight through as the owner of the lookup.
 */
private val AndroidExtensionsBase.iv_vip_promotion: ImageView
    get() = findViewByIdCached(this, R.id.iv_vip_promotion, ImageView::class.java)
/**
 * Reading this on an Activity that does not implement AndroidExtensionsBase fails with a
 * ClassCastException from the cast below, before any lookup happens; the property has no nullable
 * path.
 */
val Activity.iv_vip_promotion: ImageView
    get() {
        // This unchecked as cast is what links the Activity and Fragment getters to the shared
        // helper: any Activity gains the property at compile time, but it only works at run time
        // if its class also implements AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // The base is passed twice, once as receiver and once as argument, so findViewByIdCached
        // is told its owner explicitly; the class argument matches the declared ImageView type,
        // and the two should be changed together.
        return base.findViewByIdCached(base, R.id.iv_vip_promotion, ImageView::class.java)
    }
/**
 * For a Fragment the cast is applied to the Fragment object itself, not to its root view, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.iv_vip_promotion: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_vip_promotion, ImageView::class.java)
    }

/**
 * rl_bitmap follows the same three-getter pattern, and only the id constant and the RelativeLayout
 * class change. Renaming this view in the layout therefore means updating the R.id reference in
 * all three getters.
 */
private val AndroidExtensionsBase.rl_bitmap: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_bitmap, RelativeLayout::class.java)
val Activity.rl_bitmap: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_bitmap, RelativeLayout::class.java)
    }
val Fragment.rl_bitmap: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_bitmap, RelativeLayout::class.java)
    }

/**
 * ll_1 is kept under its layout id as it stands; its getters ask for LinearLayout::class.java to
 * match the declared type, so keep the class argument and the property type in step.
 */
private val AndroidExtensionsBase.ll_1: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_1, LinearLayout::class.java)
val Activity.ll_1: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_1, LinearLayout::class.java)
    }
val Fragment.ll_1: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_1, LinearLayout::class.java)
    }

/**
 * The same id constant appears in the private, Activity and Fragment getters, so the two public
 * forms resolve the same layout entry.
 */
private val AndroidExtensionsBase.tv_club_name: TextView
    get() = findViewByIdCached(this, R.id.tv_club_name, TextView::class.java)
val Activity.tv_club_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_club_name, TextView::class.java)
    }
val Fragment.tv_club_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_club_name, TextView::class.java)
    }

private val AndroidExtensionsBase.ll_vip: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_vip, LinearLayout::class.java)
val Activity.ll_vip: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_vip, LinearLayout::class.java)
    }
val Fragment.ll_vip: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_vip, LinearLayout::class.java)
    }

/**
 * rl_vip_level, rl_vip_introduce and rl_vip_upgrade ask for QMUIRelativeLayout from the QMUI
 * library rather than the platform RelativeLayout, so callers receive the QMUI type without a cast
 * of their own.
 */
private val AndroidExtensionsBase.rl_vip_level: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_vip_level, QMUIRelativeLayout::class.java)
val Activity.rl_vip_level: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_level, QMUIRelativeLayout::class.java)
    }
val Fragment.rl_vip_level: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_level, QMUIRelativeLayout::class.java)
    }

/**
 * Despite the tv prefix, tv_ll_vip_title is declared and requested as a LinearLayout; callers get
 * a LinearLayout and must go by this declared type, not by the id's prefix.
 */
private val AndroidExtensionsBase.tv_ll_vip_title: LinearLayout
    get() = findViewByIdCached(this, R.id.tv_ll_vip_title, LinearLayout::class.java)
val Activity.tv_ll_vip_title: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_ll_vip_title, LinearLayout::class.java)
    }
val Fragment.tv_ll_vip_title: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_ll_vip_title, LinearLayout::class.java)
    }

/**
 * view_line asks only for View, the widest type, so callers get no widget-specific methods without
 * casting the result themselves.
 */
private val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)
val Activity.view_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_line, View::class.java)
    }
val Fragment.view_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_line, View::class.java)
    }

/**
 * On a Fragment that implements AndroidExtensionsBase, reading fragment.rv_vip_detail works like
 * this. It casts the fragment, calls findViewByIdCached(base, R.id.rv_vip_detail,
 * RecyclerView::class.java) and hands the result back typed as RecyclerView.
 */
private val AndroidExtensionsBase.rv_vip_detail: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_vip_detail, RecyclerView::class.java)
val Activity.rv_vip_detail: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_vip_detail, RecyclerView::class.java)
    }
val Fragment.rv_vip_detail: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_vip_detail, RecyclerView::class.java)
    }

private val AndroidExtensionsBase.vip_level: TextView
    get() = findViewByIdCached(this, R.id.vip_level, TextView::class.java)
val Activity.vip_level: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vip_level, TextView::class.java)
    }
val Fragment.vip_level: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vip_level, TextView::class.java)
    }

/**
 * rl_vip_introduce and vip_introduce are separate ids with separate getters; one yields the
 * QMUIRelativeLayout and the other a TextView.
 */
private val AndroidExtensionsBase.rl_vip_introduce: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_vip_introduce, QMUIRelativeLayout::class.java)
val Activity.rl_vip_introduce: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_introduce, QMUIRelativeLayout::class.java)
    }
val Fragment.rl_vip_introduce: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_introduce, QMUIRelativeLayout::class.java)
    }

private val AndroidExtensionsBase.tv_club_introduce: TextView
    get() = findViewByIdCached(this, R.id.tv_club_introduce, TextView::class.java)
val Activity.tv_club_introduce: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_club_introduce, TextView::class.java)
    }
val Fragment.tv_club_introduce: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_club_introduce, TextView::class.java)
    }

private val AndroidExtensionsBase.vip_introduce: TextView
    get() = findViewByIdCached(this, R.id.vip_introduce, TextView::class.java)
val Activity.vip_introduce: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vip_introduce, TextView::class.java)
    }
val Fragment.vip_introduce: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vip_introduce, TextView::class.java)
    }

private val AndroidExtensionsBase.rl_vip_upgrade: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.rl_vip_upgrade, QMUIRelativeLayout::class.java)
val Activity.rl_vip_upgrade: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_upgrade, QMUIRelativeLayout::class.java)
    }
val Fragment.rl_vip_upgrade: QMUIRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_upgrade, QMUIRelativeLayout::class.java)
    }

private val AndroidExtensionsBase.vip_upgrade: TextView
    get() = findViewByIdCached(this, R.id.vip_upgrade, TextView::class.java)
val Activity.vip_upgrade: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vip_upgrade, TextView::class.java)
    }
val Fragment.vip_upgrade: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.vip_upgrade, TextView::class.java)
    }

/**
 * rl_vip_rule is typed QMUILinearLayout even though its id begins with rl; the class argument in
 * each getter decides the returned type, not the prefix.
 */
private val AndroidExtensionsBase.rl_vip_rule: QMUILinearLayout
    get() = findViewByIdCached(this, R.id.rl_vip_rule, QMUILinearLayout::class.java)
val Activity.rl_vip_rule: QMUILinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_rule, QMUILinearLayout::class.java)
    }
val Fragment.rl_vip_rule: QMUILinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_vip_rule, QMUILinearLayout::class.java)
    }

/**
 * btn_save_back and btn_save_image are both QMUIRoundButton, and their getters differ only in the
 * id. Swapping the R.id constants would swap which button each property returns.
 */
private val AndroidExtensionsBase.btn_save_back: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btn_save_back, QMUIRoundButton::class.java)
val Activity.btn_save_back: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_save_back, QMUIRoundButton::class.java)
    }
val Fragment.btn_save_back: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_save_back, QMUIRoundButton::class.java)
    }

private val AndroidExtensionsBase.btn_save_image: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btn_save_image, QMUIRoundButton::class.java)
val Activity.btn_save_image: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_save_image, QMUIRoundButton::class.java)
    }
/**
 * Like every public getter in this file, this one casts on each read; the file holds no field that
 * keeps the result between reads.
 */
val Fragment.btn_save_image: QMUIRoundButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_save_image, QMUIRoundButton::class.java)
    }
