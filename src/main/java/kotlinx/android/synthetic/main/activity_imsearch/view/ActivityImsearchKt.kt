/*
 * Gives any View property access to the same ids that the Activity and Fragment accessors of
 * activity_imsearch use, for code that holds a root view rather than a host. Each read calls
 * KaceViewUtils.findViewById with the receiver, the id and the expected class. Nothing here keeps
 * the result.
 */
package kotlinx.android.synthetic.main.activity_imsearch.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Each getter names the class it expects, so the view under this id must be a QMUIRelativeLayout.
 */
internal val View.top: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.top, QMUIRelativeLayout::class.java)

/**
 * Ids below come from com.fenlara.goweb3.R; only top uses the imported R.
 */
internal val View.search: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)

internal val View.etSearch: EditText
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)

internal val View.ivClear: ImageView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)

internal val View.tvCancel: TextView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvCancel, TextView::class.java)

internal val View.rvResult: RecyclerView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)
