/*
 * Reads views of the group member list layout from any View receiver. Each getter passes the
 * receiver, an R.id constant and the expected class to KaceViewUtils.findViewById, so every read
 * repeats the lookup and this file keeps no state.
 */
package kotlinx.android.synthetic.main.fragment_group_member_list.view

import android.view.View

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

val View.etSearch: android.widget.EditText
    get() = KaceViewUtils.findViewById(this, R.id.etSearch, android.widget.EditText::class.java)

/**
 * A View.ivClear with the same id is also declared in the fragment_group_name_or_nickname.view
 * package, and the import decides which one applies.
 */
val View.ivClear: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClear, android.widget.ImageView::class.java)

val View.llAitAll: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.llAitAll, com.qmuiteam.qmui.layout.QMUIRelativeLayout::class.java)

val View.tvAitAll: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvAitAll, android.widget.TextView::class.java)

val View.rvMember: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvMember, androidx.recyclerview.widget.RecyclerView::class.java)
