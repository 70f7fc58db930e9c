/*
 * Gives Activity and Fragment typed access to two views of the group name or nickname layout. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private extension that
 * calls findViewByIdCached with the view's id and class.
 */
package kotlinx.android.synthetic.main.fragment_group_name_or_nickname

import android.app.Activity

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.etName: android.widget.EditText
    get() = findViewByIdCached(this, R.id.etName, android.widget.EditText::class.java)


/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.etName: android.widget.EditText
    get() = (this as AndroidExtensionsBase).etName

val Fragment.etName: android.widget.EditText
    get() = (this as AndroidExtensionsBase).etName

private val AndroidExtensionsBase.ivClear: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.ivClear, android.widget.ImageView::class.java)


val Activity.ivClear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivClear

val Fragment.ivClear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivClear
