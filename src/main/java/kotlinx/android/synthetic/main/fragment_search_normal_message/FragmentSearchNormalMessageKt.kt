/*
 * Gives activities and fragments typed access to the views of the normal-message search layout
 * through extension properties keyed by resource id. For each id there are three getters with the
 * same body shape: a private one on AndroidExtensionsBase and public ones on Activity and
 * Fragment. The public getters cast the receiver to AndroidExtensionsBase and call its
 * findViewByIdCached. They pass the receiver itself as the first argument, along with the id and
 * the expected view class. No state lives here, and whatever is kept between reads belongs to the
 * AndroidExtensionsBase implementation.
 */
@file:JvmName("FragmentSearchNormalMessageKt")

package kotlinx.android.synthetic.main.fragment_search_normal_message

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Here top is typed QMUIRelativeLayout, while the search-club accessor for the same R.id.top
 * returns QMUIConstraintLayout. The class passed in must match the view actually declared in this
 * layout. R.id.top comes from the imported R, and every other id comes from com.fenlara.goweb3.
 */
private val AndroidExtensionsBase.top: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.top, QMUIRelativeLayout::class.java)

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * makes the getter throw ClassCastException before any lookup. For example, reading activity.top
 * on such an activity fails at the cast, while on an implementing one it requests R.id.top as a
 * QMUIRelativeLayout.
 */
public val Activity.top: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top, QMUIRelativeLayout::class.java)

/**
 * The same cast rule applies to a Fragment: one that does not implement AndroidExtensionsBase
 * throws ClassCastException here. When the cast succeeds, the fragment itself is passed as the
 * first argument.
 */
public val Fragment.top: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top, QMUIRelativeLayout::class.java)
/**
 * From here on every id comes from com.fenlara.goweb3.R. The private getter and the two public
 * ones each repeat the full lookup rather than delegating to one another, so a change to an id or
 * class must be made in all three.
 */
private val AndroidExtensionsBase.qcl1: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qcl1, QMUIConstraintLayout::class.java)

public val Activity.qcl1: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qcl1, QMUIConstraintLayout::class.java)

public val Fragment.qcl1: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qcl1, QMUIConstraintLayout::class.java)
/**
 * ivIcon, etSearch and ivClear use the same ids and classes as the search-club View accessors.
 * They are still separate properties on different receivers, so each file must stay consistent
 * with its own layout.
 */
private val AndroidExtensionsBase.ivIcon: android.widget.ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivIcon, ImageView::class.java)

public val Activity.ivIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivIcon, ImageView::class.java)

public val Fragment.ivIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivIcon, ImageView::class.java)
private val AndroidExtensionsBase.etSearch: android.widget.EditText
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)

public val Activity.etSearch: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)

public val Fragment.etSearch: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.etSearch, EditText::class.java)
private val AndroidExtensionsBase.ivClear: android.widget.ImageView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)

public val Activity.ivClear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)

public val Fragment.ivClear: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.ivClear, ImageView::class.java)
/**
 * clCategory is requested as a QMUIConstraintLayout, while tvCategory, tvPicture and tvVideo are
 * TextViews. Each getter's class argument must agree with the declared type of its view in the
 * layout.
 */
private val AndroidExtensionsBase.clCategory: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.clCategory, QMUIConstraintLayout::class.java)

public val Activity.clCategory: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.clCategory, QMUIConstraintLayout::class.java)

public val Fragment.clCategory: com.qmuiteam.qmui.layout.QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.clCategory, QMUIConstraintLayout::class.java)
private val AndroidExtensionsBase.tvCategory: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCategory, TextView::class.java)

public val Activity.tvCategory: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCategory, TextView::class.java)

public val Fragment.tvCategory: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvCategory, TextView::class.java)
private val AndroidExtensionsBase.tvPicture: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPicture, TextView::class.java)

public val Activity.tvPicture: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPicture, TextView::class.java)

public val Fragment.tvPicture: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvPicture, TextView::class.java)
private val AndroidExtensionsBase.tvVideo: android.widget.TextView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tvVideo, TextView::class.java)

public val Activity.tvVideo: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvVideo, TextView::class.java)

public val Fragment.tvVideo: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.tvVideo, TextView::class.java)
/**
 * qrl_rvResult and rvResult are distinct ids looked up independently: the first is typed
 * QMUIRelativeLayout and the second RecyclerView, so reading one never yields the other.
 */
private val AndroidExtensionsBase.qrl_rvResult: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_rvResult, QMUIRelativeLayout::class.java)

public val Activity.qrl_rvResult: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_rvResult, QMUIRelativeLayout::class.java)

public val Fragment.qrl_rvResult: com.qmuiteam.qmui.layout.QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.qrl_rvResult, QMUIRelativeLayout::class.java)
private val AndroidExtensionsBase.rvResult: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)

/**
 * These rvResult getters and the search-club View.rvResult use the same id and class but different
 * lookup paths. Here findViewByIdCached is called on the owner; there KaceViewUtils.findViewById
 * is called on a View.
 */
public val Activity.rvResult: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)

public val Fragment.rvResult: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.fenlara.goweb3.R.id.rvResult, RecyclerView::class.java)
