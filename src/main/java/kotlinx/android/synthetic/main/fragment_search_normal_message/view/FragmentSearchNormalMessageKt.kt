/*
 * Extension properties that let code holding the root View of the search layout reach its child
 * views with property syntax. Each getter passes the receiver view, a layout id and the expected
 * class to KaceViewUtils.findViewById and returns the typed result. Nothing here stores that
 * result, so every read repeats the lookup. The receiver must be a view whose subtree holds these
 * ids, such as the inflated layout root.
 */
package kotlinx.android.synthetic.main.fragment_search_normal_message.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Unlike every other id in this file, this one comes from the imported R class and not from the
 * fully qualified R used below.
 */
val View.top: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.top, QMUIRelativeLayout::class.java)

val View.qcl1: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qcl1, QMUIConstraintLayout::class.java)

val View.ivIcon: ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivIcon, ImageView::class.java)

val View.etSearch: EditText
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)

val View.ivClear: ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)

val View.clCategory: QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.clCategory, QMUIConstraintLayout::class.java)

val View.tvCategory: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvCategory, TextView::class.java)

val View.tvPicture: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvPicture, TextView::class.java)

val View.tvVideo: TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvVideo, TextView::class.java)

val View.qrl_rvResult: QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.qrl_rvResult, QMUIRelativeLayout::class.java)

/**
 * Each read does a new lookup, so code that sets both an adapter and a layout manager can hold
 * this result in a local first.
 */
val View.rvResult: RecyclerView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)
