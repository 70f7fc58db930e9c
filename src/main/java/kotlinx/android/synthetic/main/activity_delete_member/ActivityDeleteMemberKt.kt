/*
 * Exposes the search field, clear icon and member list of the member removal screen on Activity
 * and Fragment. Each goes through a private inline lookup on AndroidExtensionsBase that calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_delete_member

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.etSearch: EditText
    get() = findViewByIdCached(this, R.id.etSearch, EditText::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

public val Fragment.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

private inline val AndroidExtensionsBase.ivClear: ImageView
    get() = findViewByIdCached(this, R.id.ivClear, ImageView::class.java)

public val Activity.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

public val Fragment.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

/**
 * Shares its name with rvMember in the club detail view package, and the import decides which one
 * a file uses.
 */
private inline val AndroidExtensionsBase.rvMember: RecyclerView
    get() = findViewByIdCached(this, R.id.rvMember, RecyclerView::class.java)

public val Activity.rvMember: RecyclerView
    get() = (this as AndroidExtensionsBase).rvMember

public val Fragment.rvMember: RecyclerView
    get() = (this as AndroidExtensionsBase).rvMember
