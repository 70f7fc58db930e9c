/*
 * Gives Activities and Fragments property access to the views of one layout, with three getters
 * for each view. A private getter on AndroidExtensionsBase does the lookup through
 * findViewByIdCached, passing itself, the id and the expected class. The public Activity and
 * Fragment getters only cast the receiver to AndroidExtensionsBase and delegate to that private
 * getter, so both hosts share one lookup path per view. Because of the cast, the host class must
 * implement AndroidExtensionsBase, or reading any property throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_imsearch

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
 * The private AndroidExtensionsBase getter is the single lookup shared by the Activity and
 * Fragment accessors; it goes through findViewByIdCached with the id from com.zennolin.mcas.R.
 */
private val AndroidExtensionsBase.top: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.top, QMUIRelativeLayout::class.java)

/**
 * The cast is unchecked by the compiler, so an Activity that does not implement
 * AndroidExtensionsBase compiles fine and fails only when this property is first read.
 */
internal val Activity.top: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).top

/**
 * A Fragment that is not also an AndroidExtensionsBase throws ClassCastException here, before
 * findViewByIdCached is ever called.
 */
internal val Fragment.top: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).top

/**
 * From here on the ids come from com.fenlara.goweb3.R, not the imported R.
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

/**
 * Only the view itself is returned; this getter sets no adapter or layout manager on the
 * RecyclerView.
 */
private val AndroidExtensionsBase.rvResult: RecyclerView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)

internal val Activity.rvResult: RecyclerView
    get() = (this as AndroidExtensionsBase).rvResult

internal val Fragment.rvResult: RecyclerView
    get() = (this as AndroidExtensionsBase).rvResult
