/*
 * Exposes the views of the fragment_vip_center layout as read-only extension properties on
 * Activity and Fragment, so screens can reach each view by its id name. Every view gets three
 * properties: a private inline one on AndroidExtensionsBase, and two public ones. The private one
 * passes the receiver, the R.id constant and the expected view class to findViewByIdCached. The
 * public ones cast the Activity or Fragment to AndroidExtensionsBase and read the private
 * property. Nothing here keeps state; whether found views are reused between reads is decided by
 * findViewByIdCached and the receiver, not by this code.
 */
package kotlinx.android.synthetic.main.fragment_vip_center

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.zhpan.bannerview.BannerViewPager

/**
 * Private and inline, so its body is copied into the two public getters below and cannot be called
 * from other files. The star projection on BannerViewPager means callers get the pager without a
 * known item type and must cast it before handing it typed data.
 */
private inline val `AndroidExtensionsBase`.`qtb_vip_center_banner`: BannerViewPager<*>
  get() = findViewByIdCached(this, R.id.qtb_vip_center_banner, BannerViewPager::class.java)

/**
 * Each read casts with as, which throws ClassCastException instead of yielding null when the
 * Activity does not implement AndroidExtensionsBase. Every public getter in this file uses this
 * same unconditional cast.
 */
public val `Activity`.`qtb_vip_center_banner`: BannerViewPager<*>
  get() = (this as AndroidExtensionsBase).`qtb_vip_center_banner`

/**
 * Shares its name with the Activity property; Kotlin picks the extension by the static receiver
 * type, so code inside a Fragment subclass resolves to this one. The cast is applied to the
 * Fragment object itself, not to the Activity hosting it, so the Fragment class must implement
 * AndroidExtensionsBase on its own.
 */
public val `Fragment`.`qtb_vip_center_banner`: BannerViewPager<*>
  get() = (this as AndroidExtensionsBase).`qtb_vip_center_banner`

/**
 * The property name mirrors the R.id field it passes, but the compiler does not link the two. A
 * renamed layout id breaks only the R.id reference, while a renamed property compiles fine and
 * just breaks its callers.
 */
private inline val `AndroidExtensionsBase`.`ll1`: LinearLayout
  get() = findViewByIdCached(this, R.id.ll1, LinearLayout::class.java)

/**
 * The getter runs on every access and nothing in it stores the LinearLayout, so repeated reads
 * each go through the lookup call.
 */
public val `Activity`.`ll1`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll1`

/**
 * Same pattern as the pager above: cast the Fragment, then read the private inline property, which
 * becomes a direct findViewByIdCached call once inlined.
 */
public val `Fragment`.`ll1`: LinearLayout
  get() = (this as AndroidExtensionsBase).`ll1`

/**
 * The TextView::class.java token sets what this property promises to return; nothing in this file
 * checks the layout element behind the id against that class.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_detail`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_detail, TextView::class.java)

public val `Activity`.`tv_vip_center_detail`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_detail`

public val `Fragment`.`tv_vip_center_detail`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_detail`

/**
 * Each trio is self-contained, so adding a view to the layout means copying one trio and swapping
 * both the name and the id constant in all three places.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_balance_detail`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_balance_detail, TextView::class.java)

public val `Activity`.`tv_vip_balance_detail`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_balance_detail`

public val `Fragment`.`tv_vip_balance_detail`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_balance_detail`

private inline val `AndroidExtensionsBase`.`tv_vip_fanli_detail`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_fanli_detail, TextView::class.java)

public val `Activity`.`tv_vip_fanli_detail`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_fanli_detail`

public val `Fragment`.`tv_vip_fanli_detail`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_fanli_detail`

/**
 * One of only three entries that are not TextViews, alongside the banner pager and ll1. Changing
 * the view type in the layout means changing both the declared type and the class token here.
 */
private inline val `AndroidExtensionsBase`.`rl_2`: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_2, RelativeLayout::class.java)

/**
 * The cast runs before the lookup, so a receiver lacking AndroidExtensionsBase fails without
 * findViewByIdCached ever being called.
 */
public val `Activity`.`rl_2`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_2`

public val `Fragment`.`rl_2`: RelativeLayout
  get() = (this as AndroidExtensionsBase).`rl_2`

/**
 * The plain id and its 2-suffixed id are separate R.id constants and therefore separate lookups.
 * Editing one of these properties never affects its pair.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_current_point`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_point, TextView::class.java)

public val `Activity`.`tv_vip_center_current_point`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_point`

public val `Fragment`.`tv_vip_center_current_point`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_point`

private inline val `AndroidExtensionsBase`.`tv_vip_center_current_point2`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_point2, TextView::class.java)

public val `Activity`.`tv_vip_center_current_point2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_point2`

public val `Fragment`.`tv_vip_center_current_point2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_point2`

/**
 * The next_point ids follow the same paired scheme as the current_point ones above; nothing in the
 * code relates the values shown in the pair.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_current_next_point`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_next_point, TextView::class.java)

public val `Activity`.`tv_vip_center_current_next_point`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_point`

public val `Fragment`.`tv_vip_center_current_next_point`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_point`

private inline val `AndroidExtensionsBase`.`tv_vip_center_current_next_point2`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_next_point2, TextView::class.java)

public val `Activity`.`tv_vip_center_current_next_point2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_point2`

public val `Fragment`.`tv_vip_center_current_next_point2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_point2`

/**
 * Names are kept exactly as the layout ids spell them, because the property name is what callers
 * write. Changing it here without updating them breaks compilation at those call sites.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_current_mouth`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_mouth, TextView::class.java)

public val `Activity`.`tv_vip_center_current_mouth`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_mouth`

public val `Fragment`.`tv_vip_center_current_mouth`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_mouth`

private inline val `AndroidExtensionsBase`.`tv_vip_center_current_mouth2`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_mouth2, TextView::class.java)

public val `Activity`.`tv_vip_center_current_mouth2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_mouth2`

public val `Fragment`.`tv_vip_center_current_mouth2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_mouth2`

/**
 * Like every other private getter here, this one is evaluated only when a public Activity or
 * Fragment property is read. Nothing runs when the file is loaded.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_current_next_mouth`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_next_mouth, TextView::class.java)

public val `Activity`.`tv_vip_center_current_next_mouth`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_mouth`

public val `Fragment`.`tv_vip_center_current_next_mouth`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_mouth`

private inline val `AndroidExtensionsBase`.`tv_vip_center_current_next_mouth2`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_current_next_mouth2, TextView::class.java)

public val `Activity`.`tv_vip_center_current_next_mouth2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_mouth2`

public val `Fragment`.`tv_vip_center_current_next_mouth2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_current_next_mouth2`

/**
 * The total and total2 ids are looked up independently, just like the point and mouth pairs.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_total`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_total, TextView::class.java)

public val `Activity`.`tv_vip_center_total`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_total`

public val `Fragment`.`tv_vip_center_total`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_total`

private inline val `AndroidExtensionsBase`.`tv_vip_center_total2`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_total2, TextView::class.java)

public val `Activity`.`tv_vip_center_total2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_total2`

public val `Fragment`.`tv_vip_center_total2`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_total2`

/**
 * Ids without the tv_vip_center_ prefix are handled the same way; the prefix has no meaning to the
 * code, only the R.id constant matters.
 */
private inline val `AndroidExtensionsBase`.`vip_level`: TextView
  get() = findViewByIdCached(this, R.id.vip_level, TextView::class.java)

public val `Activity`.`vip_level`: TextView
  get() = (this as AndroidExtensionsBase).`vip_level`

public val `Fragment`.`vip_level`: TextView
  get() = (this as AndroidExtensionsBase).`vip_level`

/**
 * The TextView trios from here down to vip_privilege never read one another. Each can be removed
 * or reordered alone, provided its callers are updated.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_kehu`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_kehu, TextView::class.java)

public val `Activity`.`tv_vip_center_kehu`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_kehu`

public val `Fragment`.`tv_vip_center_kehu`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_kehu`

private inline val `AndroidExtensionsBase`.`tv_vip_center_jiudian`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_jiudian, TextView::class.java)

public val `Activity`.`tv_vip_center_jiudian`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_jiudian`

public val `Fragment`.`tv_vip_center_jiudian`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_jiudian`

private inline val `AndroidExtensionsBase`.`tv_vip_center_plane`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_plane, TextView::class.java)

public val `Activity`.`tv_vip_center_plane`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_plane`

public val `Fragment`.`tv_vip_center_plane`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_plane`

private inline val `AndroidExtensionsBase`.`tv_vip_center_train`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_train, TextView::class.java)

public val `Activity`.`tv_vip_center_train`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_train`

public val `Fragment`.`tv_vip_center_train`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_train`

private inline val `AndroidExtensionsBase`.`tv_vip_center_huafei`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_huafei, TextView::class.java)

public val `Activity`.`tv_vip_center_huafei`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_huafei`

public val `Fragment`.`tv_vip_center_huafei`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_huafei`

private inline val `AndroidExtensionsBase`.`tv_vip_center_shuidian`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_shuidian, TextView::class.java)

public val `Activity`.`tv_vip_center_shuidian`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_shuidian`

public val `Fragment`.`tv_vip_center_shuidian`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_shuidian`

/**
 * A TextView id is passed like the others; any click handling for this view lives with the
 * callers, not in this accessor.
 */
private inline val `AndroidExtensionsBase`.`tv_vip_center_withdraw`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_withdraw, TextView::class.java)

public val `Activity`.`tv_vip_center_withdraw`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_withdraw`

public val `Fragment`.`tv_vip_center_withdraw`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_withdraw`

private inline val `AndroidExtensionsBase`.`tv_vip_center_jiayou`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_jiayou, TextView::class.java)

public val `Activity`.`tv_vip_center_jiayou`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_jiayou`

public val `Fragment`.`tv_vip_center_jiayou`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_jiayou`

private inline val `AndroidExtensionsBase`.`tv_vip_center_canting`: TextView
  get() = findViewByIdCached(this, R.id.tv_vip_center_canting, TextView::class.java)

public val `Activity`.`tv_vip_center_canting`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_canting`

public val `Fragment`.`tv_vip_center_canting`: TextView
  get() = (this as AndroidExtensionsBase).`tv_vip_center_canting`

/**
 * The last trio follows the same private-inline-plus-two-public shape, so the file's rule holds to
 * the end: three properties per layout id.
 */
private inline val `AndroidExtensionsBase`.`vip_privilege`: TextView
  get() = findViewByIdCached(this, R.id.vip_privilege, TextView::class.java)

/**
 * Reading this from an Activity that never set a layout containing this id leaves the result up to
 * findViewByIdCached. This file adds no check of its own.
 */
public val `Activity`.`vip_privilege`: TextView
  get() = (this as AndroidExtensionsBase).`vip_privilege`

/**
 * As with every Fragment getter here, the non-null declared TextView type means callers write no
 * null checks; this file does no check of its own on what the lookup returns.
 */
public val `Fragment`.`vip_privilege`: TextView
  get() = (this as AndroidExtensionsBase).`vip_privilege`
