/*
 * Gives Activities and Fragments property access to one layout's views, with three getters for
 * each view. The private AndroidExtensionsBase getter does the findViewByIdCached lookup, and the
 * Activity and Fragment getters cast their receiver and delegate to it. Names, types and ids match
 * the activity_imsearch accessors exactly, so the package a caller imports decides which set is
 * used, yet both resolve the same ids. A host that does not implement AndroidExtensionsBase throws
 * ClassCastException on any read.
 */
package kotlinx.android.synthetic.main.activity_imsearch_contact

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Both the Activity and Fragment accessors route through this private AndroidExtensionsBase
 * getter, which uses findViewByIdCached and the id from com.zennolin.mcas.R.
 */
private val AndroidExtensionsBase.top: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.top, QMUIRelativeLayout::class.java)

/**
 * The Activity getter adds nothing beyond the cast, so any change to the lookup belongs in the
 * private getter above it.
 */
internal val Activity.top: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).top

internal val Fragment.top: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).top

/**
 * This id and those below come from com.fenlara.goweb3.R; only top uses the imported R.
 */
private val AndroidExtensionsBase.search: QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)

internal val Activity.search: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).search

internal val Fragment.search: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).search

private val AndroidExtensionsBase.etSearch: EditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)

internal val Activity.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

/**
 * As with the other Fragment accessors, the receiver must also implement AndroidExtensionsBase, or
 * the cast fails at runtime.
 */
internal val Fragment.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

private val AndroidExtensionsBase.ivClear: ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)

internal val Activity.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

internal val Fragment.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

private val AndroidExtensionsBase.tvCancel: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCancel, TextView::class.java)

internal val Activity.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).tvCancel

internal val Fragment.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).tvCancel

private val AndroidExtensionsBase.rvResult: RecyclerView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)

internal val Activity.rvResult: RecyclerView
    get() = (this as AndroidExtensionsBase).rvResult

/**
 * The last getter follows the same pattern as the others: cast the Fragment, then return whatever
 * the shared private lookup for rvResult produces.
 */
internal val Fragment.rvResult: RecyclerView
    get() = (this as AndroidExtensionsBase).rvResult
