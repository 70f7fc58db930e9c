/*
 * Lets an Activity or Fragment reach the views of the group member list layout: a search field
 * with its clear icon, an all-members row with its label, and the member RecyclerView. Every
 * public property casts its receiver to AndroidExtensionsBase and reads a private property. That
 * private property passes the receiver, a layout id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_group_member_list

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

private val AndroidExtensionsBase.etSearch: EditText get() = findViewByIdCached(this, R.id.etSearch, EditText::class.java)

val Activity.etSearch: EditText get() = (this as AndroidExtensionsBase).etSearch

/**
 * Same cast rule as the Activity form: a Fragment that does not implement AndroidExtensionsBase
 * gets a ClassCastException on first read.
 */
val Fragment.etSearch: EditText get() = (this as AndroidExtensionsBase).etSearch

private val AndroidExtensionsBase.ivClear: ImageView get() = findViewByIdCached(this, R.id.ivClear, ImageView::class.java)

val Activity.ivClear: ImageView get() = (this as AndroidExtensionsBase).ivClear

val Fragment.ivClear: ImageView get() = (this as AndroidExtensionsBase).ivClear

private val AndroidExtensionsBase.llAitAll: QMUIRelativeLayout get() = findViewByIdCached(this, R.id.llAitAll, QMUIRelativeLayout::class.java)

val Activity.llAitAll: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).llAitAll

val Fragment.llAitAll: QMUIRelativeLayout get() = (this as AndroidExtensionsBase).llAitAll

private val AndroidExtensionsBase.tvAitAll: TextView get() = findViewByIdCached(this, R.id.tvAitAll, TextView::class.java)

val Activity.tvAitAll: TextView get() = (this as AndroidExtensionsBase).tvAitAll

val Fragment.tvAitAll: TextView get() = (this as AndroidExtensionsBase).tvAitAll

private val AndroidExtensionsBase.rvMember: RecyclerView get() = findViewByIdCached(this, R.id.rvMember, RecyclerView::class.java)

val Activity.rvMember: RecyclerView get() = (this as AndroidExtensionsBase).rvMember

val Fragment.rvMember: RecyclerView get() = (this as AndroidExtensionsBase).rvMember
