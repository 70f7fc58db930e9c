/*
 * Provides Activity and Fragment properties for eight views: two layouts, two image views, an edit
 * text, a text view, a refresh layout and a recycler view. Each public getter casts its receiver
 * to AndroidExtensionsBase and reads a private inline property. That property calls
 * findViewByIdCached with an id and the expected view class. The ids are read from two different R
 * classes, so each id must exist in the class its property names.
 */
package kotlinx.android.synthetic.main.fragment_search_club

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views
private inline val AndroidExtensionsBase.top: QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.top, QMUIConstraintLayout::class.java)
/**
 * Casting with as throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.top: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).top
/**
 * The same cast rule applies to Fragments. One private property serves both getters, so both
 * resolve the same id to the same class.
 */
val Fragment.top: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).top
/**
 * Only top reads the imported com.zennolin.mcas.R; the remaining ids name com.fenlara.goweb3.R in
 * full, so dropping that prefix would switch which R class they read.
 */
private inline val AndroidExtensionsBase.search: QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)
val Activity.search: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).search
val Fragment.search: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).search
private inline val AndroidExtensionsBase.ivIcon: ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivIcon, ImageView::class.java)
val Activity.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon
val Fragment.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon
private inline val AndroidExtensionsBase.etSearch: EditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)
val Activity.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch
val Fragment.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch
private inline val AndroidExtensionsBase.ivClear: ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)
val Activity.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear
val Fragment.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear
private inline val AndroidExtensionsBase.tvCancel: TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCancel, TextView::class.java)
val Activity.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).tvCancel
val Fragment.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).tvCancel
/**
 * In every property here, the declared type matches the class argument passed to
 * findViewByIdCached, so any change to a view's type must be made in both places.
 */
private inline val AndroidExtensionsBase.srl: SmartRefreshLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.srl, SmartRefreshLayout::class.java)
val Activity.srl: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl
val Fragment.srl: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl
private inline val AndroidExtensionsBase.rvResult: RecyclerView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)
val Activity.rvResult: RecyclerView
    get() = (this as AndroidExtensionsBase).rvResult
/**
 * Extension properties have no backing field, so every read repeats the findViewByIdCached call
 * and nothing is stored in the property itself.
 */
val Fragment.rvResult: RecyclerView
    get() = (this as AndroidExtensionsBase).rvResult
