/*
 * Gives Activity and Fragment receivers typed getters for the texts, the images and the project's
 * LuckPanLayout and RotatePan views of layout fragment_rotray_table. Every view follows one
 * pattern: a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * owner, the id and the view class, and public Activity and Fragment getters cast the receiver and
 * read it. The getters hold no state and need no call order; each read repeats the cast and the
 * lookup.
 */
package kotlinx.android.synthetic.main.fragment_rotray_table

import android.app.Activity
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

/*
 * The views of layout fragment_rotray_table (with the title bar it includes), looked up through the
 * owner's AndroidExtensionsBase cache; an owner that is not one fails with ClassCastException.
 */

private inline val AndroidExtensionsBase.tv_rotary_title: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_rotary_title, android.widget.TextView::class.java)

public val Activity.tv_rotary_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_rotary_title

public val Fragment.tv_rotary_title: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_rotary_title

private inline val AndroidExtensionsBase.yun: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.yun, android.widget.ImageView::class.java)

public val Activity.yun: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).yun

public val Fragment.yun: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).yun

/**
 * Typed as LuckPanLayout here, while the fragment_rotray_table2 package reads the same
 * R.id.luckpan_layout as LuckPanLayout2, so the import decides which type a caller receives.
 */
private inline val AndroidExtensionsBase.luckpan_layout: com.fenlara.goweb3.rotary.view.LuckPanLayout
    get() = findViewByIdCached(this, R.id.luckpan_layout, com.fenlara.goweb3.rotary.view.LuckPanLayout::class.java)

public val Activity.luckpan_layout: com.fenlara.goweb3.rotary.view.LuckPanLayout
    get() = (this as AndroidExtensionsBase).luckpan_layout

public val Fragment.luckpan_layout: com.fenlara.goweb3.rotary.view.LuckPanLayout
    get() = (this as AndroidExtensionsBase).luckpan_layout

/**
 * RotatePan under its own id; the same declaration, with the same type, appears in
 * fragment_rotray_table2.
 */
private inline val AndroidExtensionsBase.rotatePan: com.fenlara.goweb3.rotary.view.RotatePan
    get() = findViewByIdCached(this, R.id.rotatePan, com.fenlara.goweb3.rotary.view.RotatePan::class.java)

public val Activity.rotatePan: com.fenlara.goweb3.rotary.view.RotatePan
    get() = (this as AndroidExtensionsBase).rotatePan

public val Fragment.rotatePan: com.fenlara.goweb3.rotary.view.RotatePan
    get() = (this as AndroidExtensionsBase).rotatePan

/**
 * An ImageView, so any click handling is attached by the caller to the returned view.
 */
private inline val AndroidExtensionsBase.iv_rotary_btn: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_rotary_btn, android.widget.ImageView::class.java)

public val Activity.iv_rotary_btn: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_rotary_btn

public val Fragment.iv_rotary_btn: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_rotary_btn

private inline val AndroidExtensionsBase.tv_rotary_content: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_rotary_content, android.widget.TextView::class.java)

public val Activity.tv_rotary_content: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_rotary_content

public val Fragment.tv_rotary_content: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_rotary_content

/**
 * Uses R.id.iv_rotary_rule, while fragment_rotray_table2 uses R.id.iv_rotary_rule2 for its
 * counterpart, so code shared between the two screens cannot rely on one name.
 */
private inline val AndroidExtensionsBase.iv_rotary_rule: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_rotary_rule, android.widget.ImageView::class.java)

public val Activity.iv_rotary_rule: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_rotary_rule

public val Fragment.iv_rotary_rule: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_rotary_rule
