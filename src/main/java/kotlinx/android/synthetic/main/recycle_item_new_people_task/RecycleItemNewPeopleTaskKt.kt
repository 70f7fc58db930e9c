/*
 * Exposes the four views of the new-people task list item as typed properties on activities and
 * fragments. The public getters cast the receiver to AndroidExtensionsBase and forward to private
 * inline getters that call findViewByIdCached with the resource id and expected class.
 */
package kotlinx.android.synthetic.main.recycle_item_new_people_task

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches looked-up views.
private inline val AndroidExtensionsBase.tv_item_new_people_task_number: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_item_new_people_task_number, AppCompatTextView::class.java)

/**
 * The number view is typed as AppCompatTextView, not TextView, so callers get the AppCompat
 * subclass directly; the class argument in the private getter must stay in step with this type.
 */
public val Activity.tv_item_new_people_task_number: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_number

/**
 * A Fragment that does not implement AndroidExtensionsBase makes the as cast throw
 * ClassCastException.
 */
public val Fragment.tv_item_new_people_task_number: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_number

private inline val AndroidExtensionsBase.tv_item_new_people_task_name: TextView
    get() = findViewByIdCached(this, R.id.tv_item_new_people_task_name, TextView::class.java)

public val Activity.tv_item_new_people_task_name: TextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_name

public val Fragment.tv_item_new_people_task_name: TextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_name

private inline val AndroidExtensionsBase.tv_item_new_people_task_award: TextView
    get() = findViewByIdCached(this, R.id.tv_item_new_people_task_award, TextView::class.java)

public val Activity.tv_item_new_people_task_award: TextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_award

public val Fragment.tv_item_new_people_task_award: TextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_award

private inline val AndroidExtensionsBase.tv_item_new_people_task_status: TextView
    get() = findViewByIdCached(this, R.id.tv_item_new_people_task_status, TextView::class.java)

public val Activity.tv_item_new_people_task_status: TextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_status

/**
 * Like every getter here, this is a plain property read, so each access repeats the cast and the
 * lookup call.
 */
public val Fragment.tv_item_new_people_task_status: TextView
    get() = (this as AndroidExtensionsBase).tv_item_new_people_task_status
