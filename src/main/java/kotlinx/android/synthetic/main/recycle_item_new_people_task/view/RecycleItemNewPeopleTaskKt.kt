/*
 * Mirrors the new-people task item properties on any View receiver, such as an item root held by a
 * list view holder, resolving each through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.recycle_item_new_people_task.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

/**
 * Keeps the AppCompatTextView type that the activity variant uses for the number view.
 */
public val View.tv_item_new_people_task_number: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_item_new_people_task_number, AppCompatTextView::class.java)

public val View.tv_item_new_people_task_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_item_new_people_task_name, TextView::class.java)

public val View.tv_item_new_people_task_award: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_item_new_people_task_award, TextView::class.java)

public val View.tv_item_new_people_task_status: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_item_new_people_task_status, TextView::class.java)
