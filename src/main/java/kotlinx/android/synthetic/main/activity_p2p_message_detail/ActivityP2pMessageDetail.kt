/*
 * Exposes each view listed below as a typed, read-only property on Activity and Fragment, so
 * calling code reads a name such as tvName instead of calling findViewById itself. Each view has
 * one private getter on AndroidExtensionsBase, which passes the host, the view id and the expected
 * class to findViewByIdCached. Two public wrappers then cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that getter. The file keeps no state of its own: any
 * lookup state belongs to the AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.activity_p2p_message_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * The private inline getter is expanded into the Activity and Fragment wrappers below, so both
 * share one lookup path through the AndroidExtensionsBase owner. Only this id comes from
 * com.zennolin.mcas.R; every other id in the file comes from com.fenlara.goweb3.R.
 */
private inline val AndroidExtensionsBase.top: QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.top, QMUIConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException the first time any property here is read.
 */
public val Activity.top: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).top

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment subclass must
 * implement AndroidExtensionsBase on its own.
 */
public val Fragment.top: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).top

/**
 * In every getter here, the class argument matches the declared property type; if the layout's
 * view type changes, change both together.
 */
private inline val AndroidExtensionsBase.ivFriend: HeadImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivFriend, HeadImageView::class.java)

public val Activity.ivFriend: HeadImageView
    get() = (this as AndroidExtensionsBase).ivFriend

public val Fragment.ivFriend: HeadImageView
    get() = (this as AndroidExtensionsBase).ivFriend

private inline val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)

public val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

/**
 * Despite the tv prefix, this id is read as an ImageView, which matches both the class argument
 * and the property type.
 */
private inline val AndroidExtensionsBase.tv_service_tag: ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_service_tag, ImageView::class.java)

public val Activity.tv_service_tag: ImageView
    get() = (this as AndroidExtensionsBase).tv_service_tag

public val Fragment.tv_service_tag: ImageView
    get() = (this as AndroidExtensionsBase).tv_service_tag

/**
 * qfl_tvSearchHistory and tvSearchHistory are separate ids, one a QMUIConstraintLayout and the
 * other a TextView, so each needs its own getter and wrappers.
 */
private inline val AndroidExtensionsBase.qfl_tvSearchHistory: QMUIConstraintLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qfl_tvSearchHistory, QMUIConstraintLayout::class.java)

public val Activity.qfl_tvSearchHistory: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).qfl_tvSearchHistory

public val Fragment.qfl_tvSearchHistory: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).qfl_tvSearchHistory

private inline val AndroidExtensionsBase.tvSearchHistory: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvSearchHistory, TextView::class.java)

public val Activity.tvSearchHistory: TextView
    get() = (this as AndroidExtensionsBase).tvSearchHistory

public val Fragment.tvSearchHistory: TextView
    get() = (this as AndroidExtensionsBase).tvSearchHistory

private inline val AndroidExtensionsBase.llCenter: LinearLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.llCenter, LinearLayout::class.java)

public val Activity.llCenter: LinearLayout
    get() = (this as AndroidExtensionsBase).llCenter

public val Fragment.llCenter: LinearLayout
    get() = (this as AndroidExtensionsBase).llCenter

/**
 * sb_toTop and sb_disturb use the NIM uikit SwitchButton rather than a platform switch, so
 * listener and checked-state calls follow that class's API.
 */
private inline val AndroidExtensionsBase.sb_toTop: SwitchButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.sb_toTop, SwitchButton::class.java)

public val Activity.sb_toTop: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_toTop

public val Fragment.sb_toTop: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_toTop

private inline val AndroidExtensionsBase.sb_disturb: SwitchButton
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.sb_disturb, SwitchButton::class.java)

public val Activity.sb_disturb: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_disturb

public val Fragment.sb_disturb: SwitchButton
    get() = (this as AndroidExtensionsBase).sb_disturb

private inline val AndroidExtensionsBase.tvClearHistory: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvClearHistory, TextView::class.java)

public val Activity.tvClearHistory: TextView
    get() = (this as AndroidExtensionsBase).tvClearHistory

/**
 * The public wrappers are extension properties with no backing field, so each read runs the lookup
 * again through the host rather than storing a reference in this file.
 */
public val Fragment.tvClearHistory: TextView
    get() = (this as AndroidExtensionsBase).tvClearHistory
