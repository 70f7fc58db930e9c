/*
 * Typed View extension getters for the VIP center layout: a banner pager, two containers, detail
 * labels, paired point and month values with their 2-suffixed twins, totals, a level label, a run
 * of further labels and a privilege label. Every getter resolves exactly one R.id through
 * KaceViewUtils.findViewById on the receiver, with its widget class passed in. None of them keeps
 * state or stores a result, so call order does not matter. Widget types are fixed here, so a type
 * change in the layout must be matched in these signatures.
 */
package kotlinx.android.synthetic.main.fragment_vip_center.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.zhpan.bannerview.BannerViewPager

/**
 * A Java class literal cannot carry a type argument, so the pager comes back as
 * BannerViewPager<*>. Callers must cast it to their own item type before setting data, and that
 * cast is unchecked because generics are erased at run time.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getQtb_vip_center_banner(): BannerViewPager<*> = KaceViewUtils.findViewById<BannerViewPager<*>>(this, R.id.qtb_vip_center_banner, BannerViewPager::class.java)

/**
 * The containers come back as LinearLayout and RelativeLayout, so callers can change their
 * children or layout params without casting.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getLl1(): LinearLayout = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll1, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_detail(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_detail, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_balance_detail(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_balance_detail, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_fanli_detail(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_fanli_detail, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getRl_2(): RelativeLayout = KaceViewUtils.findViewById<RelativeLayout>(this, R.id.rl_2, RelativeLayout::class.java)

/**
 * Each id and its 2-suffixed twin are separate views found by separate lookups. Writing to one
 * leaves the other untouched, so code that should show the same value in both must set each one
 * itself.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_point(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_point, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_point2(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_point2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_next_point(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_next_point, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_next_point2(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_next_point2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_mouth(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_mouth, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_mouth2(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_mouth2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_next_mouth(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_next_mouth, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_current_next_mouth2(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_current_next_mouth2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_total(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_total, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_total2(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_total2, TextView::class.java)

/**
 * This getter and vip_privilege have no tv_ prefix yet still return TextView. The returned type
 * comes from the type argument and class passed here, not from the id's name.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getVip_level(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.vip_level, TextView::class.java)

/**
 * This getter and the ones down to canting share one shape, so a new label is added by copying a
 * getter and giving it a new R.id. An id missing from R fails the build rather than the run.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_kehu(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_kehu, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_jiudian(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_jiudian, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_plane(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_plane, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_train(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_train, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_huafei(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_huafei, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_shuidian(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_shuidian, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_withdraw(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_withdraw, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_jiayou(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_jiayou, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTv_vip_center_canting(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.tv_vip_center_canting, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getVip_privilege(): TextView = KaceViewUtils.findViewById<TextView>(this, R.id.vip_privilege, TextView::class.java)
