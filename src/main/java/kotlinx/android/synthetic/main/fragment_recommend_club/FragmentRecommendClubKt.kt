/*
 * Exposes the views of the recommend-club layout as typed properties on Activity and Fragment.
 * Each public property casts its receiver to AndroidExtensionsBase and reads a private property.
 * That private property calls findViewByIdCached with the id and the expected class, so every read
 * goes through one cached lookup per id. An Activity or Fragment that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.fragment_recommend_club

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Unlike the other ids in this file, this one comes from com.zennolin.mcas.R, the R class imported
 * here, rather than com.fenlara.goweb3.R.
 */
private val AndroidExtensionsBase.top: View
	get() = findViewByIdCached(this, R.id.top, View::class.java)

/**
 * The Activity and Fragment versions both forward to the private property above, so a change to
 * the id or the type is made in one place only.
 */
public val Activity.top: View
	get() = (this as AndroidExtensionsBase).top

public val Fragment.top: View
	get() = (this as AndroidExtensionsBase).top

/**
 * The class passed with the id is the type the caller gets back, so it is expected to match the
 * widget declared for this id in the layout.
 */
private val AndroidExtensionsBase.clTop: ConstraintLayout
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.clTop, ConstraintLayout::class.java)

public val Activity.clTop: ConstraintLayout
	get() = (this as AndroidExtensionsBase).clTop

public val Fragment.clTop: ConstraintLayout
	get() = (this as AndroidExtensionsBase).clTop

private val AndroidExtensionsBase.search: QMUIRelativeLayout
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)

public val Activity.search: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).search

public val Fragment.search: QMUIRelativeLayout
	get() = (this as AndroidExtensionsBase).search

private val AndroidExtensionsBase.srl: SmartRefreshLayout
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.srl, SmartRefreshLayout::class.java)

public val Activity.srl: SmartRefreshLayout
	get() = (this as AndroidExtensionsBase).srl

public val Fragment.srl: SmartRefreshLayout
	get() = (this as AndroidExtensionsBase).srl

/**
 * Typed as RecyclerView, so callers can set an adapter or layout manager without casting.
 */
private val AndroidExtensionsBase.rvClub: RecyclerView
	get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvClub, RecyclerView::class.java)

public val Activity.rvClub: RecyclerView
	get() = (this as AndroidExtensionsBase).rvClub

public val Fragment.rvClub: RecyclerView
	get() = (this as AndroidExtensionsBase).rvClub
