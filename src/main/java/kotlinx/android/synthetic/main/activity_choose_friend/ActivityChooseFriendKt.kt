/*
 * Gives Activity and Fragment code typed access to seven views of the activity_choose_friend
 * layout. Each view has three properties. A private inline one on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the expected class. Public Activity and Fragment ones cast
 * their receiver to AndroidExtensionsBase and read that private property. A read on an Activity
 * therefore goes through the cast, then the private getter, then findViewByIdCached, and returns
 * typed as declared. The receiver must implement AndroidExtensionsBase; the properties share no
 * other state.
 */
package kotlinx.android.synthetic.main.activity_choose_friend

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.azslide.AZWaveSideBarView
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Private and inline so the lookup is written once. The public Activity and Fragment getters below
 * delegate to it and are not inline, since public inline code may not call private members. This
 * id is read from the imported R class. The others in this file are read from com.fenlara.goweb3.R
 * by full name.
 */
private val AndroidExtensionsBase.top: QMUIRelativeLayout
    /**
     * this@top is the extension receiver, and it is handed to findViewByIdCached together with the
     * id and the class that fixes the result type.
     */
    inline get() = findViewByIdCached(this@top, R.id.top, QMUIRelativeLayout::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here before any lookup runs.
 */
public val Activity.top: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).top

/**
 * The cast is on the Fragment object itself, not on its host Activity, so the Fragment must
 * implement AndroidExtensionsBase.
 */
public val Fragment.top: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).top

private val AndroidExtensionsBase.search: QMUIRelativeLayout
    inline get() = findViewByIdCached(this@search, com.fenlara.goweb3.R.id.search, QMUIRelativeLayout::class.java)

public val Activity.search: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).search

public val Fragment.search: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).search

private val AndroidExtensionsBase.etSearch: EditText
    inline get() = findViewByIdCached(this@etSearch, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)

public val Activity.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

public val Fragment.etSearch: EditText
    get() = (this as AndroidExtensionsBase).etSearch

private val AndroidExtensionsBase.ivClear: ImageView
    inline get() = findViewByIdCached(this@ivClear, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)

public val Activity.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

public val Fragment.ivClear: ImageView
    get() = (this as AndroidExtensionsBase).ivClear

private val AndroidExtensionsBase.rl_az_sort_container: QMUIRelativeLayout
    /**
     * The QMUIRelativeLayout class argument and the declared type name the same class; keep them
     * in step if the layout changes this view.
     */
    inline get() = findViewByIdCached(this@rl_az_sort_container, com.fenlara.goweb3.R.id.rl_az_sort_container,
        QMUIRelativeLayout::class.java)

public val Activity.rl_az_sort_container: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_az_sort_container

public val Fragment.rl_az_sort_container: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).rl_az_sort_container

private val AndroidExtensionsBase.rvFriend: RecyclerView
    inline get() = findViewByIdCached(this@rvFriend, com.fenlara.goweb3.R.id.rvFriend, RecyclerView::class.java)

public val Activity.rvFriend: RecyclerView
    get() = (this as AndroidExtensionsBase).rvFriend

public val Fragment.rvFriend: RecyclerView
    get() = (this as AndroidExtensionsBase).rvFriend

private val AndroidExtensionsBase.az_slide_user_sort: AZWaveSideBarView
    /**
     * AZWaveSideBarView::class.java sets what the lookup returns as, matching the declared
     * property type.
     */
    inline get() = findViewByIdCached(this@az_slide_user_sort, com.fenlara.goweb3.R.id.az_slide_user_sort,
        AZWaveSideBarView::class.java)

public val Activity.az_slide_user_sort: AZWaveSideBarView
    get() = (this as AndroidExtensionsBase).az_slide_user_sort

/**
 * Like every Fragment getter here, this works only where the Fragment implements
 * AndroidExtensionsBase.
 */
public val Fragment.az_slide_user_sort: AZWaveSideBarView
    get() = (this as AndroidExtensionsBase).az_slide_user_sort
