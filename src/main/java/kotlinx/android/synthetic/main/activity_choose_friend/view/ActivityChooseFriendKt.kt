/*
 * Gives the same seven activity_choose_friend views as properties on any View, so code that holds
 * the inflated layout can reach them without an Activity or Fragment. Each getter is inline and
 * calls KaceViewUtils.findViewById on its receiver with the id and the expected class. No cast and
 * no AndroidExtensionsBase are involved.
 */
package kotlinx.android.synthetic.main.activity_choose_friend.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.KaceViewUtils
import com.netease.nim.uikit.azslide.AZWaveSideBarView
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * The id comes from the imported com.zennolin.mcas.R. The Activity and Fragment package declares
 * top too, and the receiver type keeps the two apart when both packages are imported.
 */
public val View.top: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.top, QMUIRelativeLayout::class.java)

/**
 * Like the rest below, this id comes from com.fenlara.goweb3.R, not the imported R used for top.
 */
public val View.search: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)

public val View.etSearch: EditText
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)

public val View.ivClear: ImageView
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)

public val View.rl_az_sort_container: QMUIRelativeLayout
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rl_az_sort_container,
        QMUIRelativeLayout::class.java)

public val View.rvFriend: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.rvFriend, RecyclerView::class.java)

public val View.az_slide_user_sort: AZWaveSideBarView
    /**
     * Every read runs the lookup call again; nothing in this file keeps the result.
     */
    inline get() = KaceViewUtils.findViewById(this, com.fenlara.goweb3.R.id.az_slide_user_sort,
        AZWaveSideBarView::class.java)
