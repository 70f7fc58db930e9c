/*
 * Exposes the views of the red-packet detail layout as typed properties on Activity and Fragment.
 * These views are a header image, a title bar with back button and text, an avatar with name and
 * content text, an amount area, dividers, a group and a receive list. Every public property casts
 * its receiver to AndroidExtensionsBase and reads a private property that calls findViewByIdCached
 * with the id and the expected class. Callers therefore share one cached lookup per id and get the
 * widget already cast. A receiver that does not implement AndroidExtensionsBase fails with
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_red_packet_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * Here top is an ImageView, while the recommend-club top is a plain View. The two live in separate
 * packages, so importing both into one file would make the name ambiguous.
 */
private val AndroidExtensionsBase.top: ImageView
	get() = findViewByIdCached(this, R.id.top, ImageView::class.java)

public val Activity.top: ImageView
	get() = (this as AndroidExtensionsBase).top

public val Fragment.top: ImageView
	get() = (this as AndroidExtensionsBase).top

/**
 * title takes its id from butterknife.R rather than from either app R class.
 */
private val AndroidExtensionsBase.title: ConstraintLayout
	get() = findViewByIdCached(this, butterknife.R.id.title, ConstraintLayout::class.java)

public val Activity.title: ConstraintLayout
	get() = (this as AndroidExtensionsBase).title

public val Fragment.title: ConstraintLayout
	get() = (this as AndroidExtensionsBase).title

/**
 * From here on, ids come from com.fenlara.goweb3.R, while top uses com.zennolin.mcas.R. Ids must be
 * taken from the same R class as the layout that is inflated.
 */
private val AndroidExtensionsBase.ivBack: ImageView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivBack, ImageView::class.java)

/**
 * The public Activity and Fragment properties only forward, so the id and type for each view are
 * set once, in the private property.
 */
public val Activity.ivBack: ImageView
	get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: ImageView
	get() = (this as AndroidExtensionsBase).ivBack

private val AndroidExtensionsBase.tvTitle: TextView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
	get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
	get() = (this as AndroidExtensionsBase).tvTitle

/**
 * The requested class is HeadImageView, so callers get the NIM UI kit avatar type without casting
 * it themselves.
 */
private val AndroidExtensionsBase.ivHead: HeadImageView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivHead, HeadImageView::class.java)

public val Activity.ivHead: HeadImageView
	get() = (this as AndroidExtensionsBase).ivHead

public val Fragment.ivHead: HeadImageView
	get() = (this as AndroidExtensionsBase).ivHead

private val AndroidExtensionsBase.tvName: TextView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvName, TextView::class.java)

public val Activity.tvName: TextView
	get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName: TextView
	get() = (this as AndroidExtensionsBase).tvName

private val AndroidExtensionsBase.tvContent: TextView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
	get() = (this as AndroidExtensionsBase).tvContent

public val Fragment.tvContent: TextView
	get() = (this as AndroidExtensionsBase).tvContent

/**
 * Returned as ConstraintLayout, so the amount area can be shown, hidden or laid out as one block.
 */
private val AndroidExtensionsBase.clAmount: ConstraintLayout
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.clAmount, ConstraintLayout::class.java)

public val Activity.clAmount: ConstraintLayout
	get() = (this as AndroidExtensionsBase).clAmount

public val Fragment.clAmount: ConstraintLayout
	get() = (this as AndroidExtensionsBase).clAmount

private val AndroidExtensionsBase.tvAmount: TextView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvAmount, TextView::class.java)

public val Activity.tvAmount: TextView
	get() = (this as AndroidExtensionsBase).tvAmount

public val Fragment.tvAmount: TextView
	get() = (this as AndroidExtensionsBase).tvAmount

/**
 * line and line2 are requested as plain View, so only View members such as setVisibility are
 * available without a cast.
 */
private val AndroidExtensionsBase.line: View
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.line, View::class.java)

public val Activity.line: View
	get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
	get() = (this as AndroidExtensionsBase).line

private val AndroidExtensionsBase.tvReceiveInfo: TextView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvReceiveInfo, TextView::class.java)

public val Activity.tvReceiveInfo: TextView
	get() = (this as AndroidExtensionsBase).tvReceiveInfo

public val Fragment.tvReceiveInfo: TextView
	get() = (this as AndroidExtensionsBase).tvReceiveInfo

private val AndroidExtensionsBase.line2: View
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.line2, View::class.java)

public val Activity.line2: View
	get() = (this as AndroidExtensionsBase).line2

public val Fragment.line2: View
	get() = (this as AndroidExtensionsBase).line2

/**
 * Group is a ConstraintLayout helper: its visibility is applied to every view it references, so
 * toggling groupTeam changes all of those views together.
 */
private val AndroidExtensionsBase.groupTeam: Group
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.groupTeam, Group::class.java)

public val Activity.groupTeam: Group
	get() = (this as AndroidExtensionsBase).groupTeam

public val Fragment.groupTeam: Group
	get() = (this as AndroidExtensionsBase).groupTeam

private val AndroidExtensionsBase.rvReceive: RecyclerView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvReceive, RecyclerView::class.java)

/**
 * A read through a Fragment uses the same cached lookup as one through an Activity; only the
 * receiver type differs.
 */
public val Activity.rvReceive: RecyclerView
	get() = (this as AndroidExtensionsBase).rvReceive

public val Fragment.rvReceive: RecyclerView
	get() = (this as AndroidExtensionsBase).rvReceive

/**
 * To add a view, write a private lookup plus an Activity and a Fragment property in this same
 * shape, taking the id from the R class of the inflated layout.
 */
private val AndroidExtensionsBase.tip: TextView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tip, TextView::class.java)

public val Activity.tip: TextView
	get() = (this as AndroidExtensionsBase).tip

public val Fragment.tip: TextView
	get() = (this as AndroidExtensionsBase).tip
