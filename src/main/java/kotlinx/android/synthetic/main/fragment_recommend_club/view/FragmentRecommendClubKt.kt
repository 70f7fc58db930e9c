/*
 * Offers the same recommend-club views as properties on any View, such as an inflated layout root.
 * Each read calls KaceViewUtils.findViewById on the receiver with the id and the expected class.
 * No cache is held in this file, and no AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.fragment_recommend_club.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Like the Activity and Fragment version, top takes its id from com.zennolin.mcas.R.
 */
public val View.top: View
	get() = KaceViewUtils.findViewById(this, R.id.top, View::class.java)

public val View.clTop: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.clTop, ConstraintLayout::class.java)

public val View.search: QMUIRelativeLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)

public val View.srl: SmartRefreshLayout
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.srl, SmartRefreshLayout::class.java)

public val View.rvClub: RecyclerView
	get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvClub, RecyclerView::class.java)
