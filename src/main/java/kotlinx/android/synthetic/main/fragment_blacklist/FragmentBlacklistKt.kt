/*
 * Exposes the etSearch, ivClear and rvBlacklist views of the fragment_blacklist layout as
 * properties on Activity and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline getter. That getter calls findViewByIdCached
 * with the matching R.id and view class.
 */
package kotlinx.android.synthetic.main.fragment_blacklist

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.etSearch: EditText
inline
    get() = findViewByIdCached(this, R.id.etSearch, EditText::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * Every Fragment variant below has the same precondition.
 */
public val Activity.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

public val Fragment.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

private val AndroidExtensionsBase.ivClear: ImageView
inline
    get() = findViewByIdCached(this, R.id.ivClear, ImageView::class.java)

public val Activity.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

public val Fragment.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

private val AndroidExtensionsBase.rvBlacklist: RecyclerView
inline
    get() = findViewByIdCached(this, R.id.rvBlacklist, RecyclerView::class.java)

public val Activity.rvBlacklist: RecyclerView
    get() = (this as AndroidExtensionsBase).rvBlacklist

public val Fragment.rvBlacklist: RecyclerView
    get() = (this as AndroidExtensionsBase).rvBlacklist
