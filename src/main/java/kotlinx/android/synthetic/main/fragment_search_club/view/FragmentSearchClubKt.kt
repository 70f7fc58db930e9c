/*
 * Gives typed access to the search-club layout's views as extension properties on any View. Each
 * getter calls KaceViewUtils.findViewById with the receiver, a resource id and the view class it
 * expects. Nothing is stored in this file, so every property read calls KaceViewUtils again.
 */
@file:JvmName("FragmentSearchClubKt")

package kotlinx.android.synthetic.main.fragment_search_club.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The class argument must match the view declared under R.id.top in the layout, because the result
 * is returned typed as QMUIConstraintLayout.
 */
public val View.top: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.top, QMUIConstraintLayout::class.java)
/**
 * Unlike top, this id and those below come from the com.fenlara.goweb3 R class rather than the
 * imported one.
 */
public val View.search: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)
public val View.ivIcon: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivIcon, ImageView::class.java)
public val View.etSearch: android.widget.EditText
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)
public val View.ivClear: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)
public val View.tvCancel: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.tvCancel, TextView::class.java)
/**
 * srl is requested as a SmartRefreshLayout and rvResult as a RecyclerView, so each layout entry
 * must be of exactly the type its getter passes.
 */
public val View.srl: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.srl, SmartRefreshLayout::class.java)
public val View.rvResult: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)
