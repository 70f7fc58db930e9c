/*
 * Exposes the views of the third-level exchange team layout as typed properties on Activity and
 * Fragment receivers. Each public getter casts its receiver to AndroidExtensionsBase and reads a
 * private inline extension of the same name. That extension passes the receiver, a resource id and
 * the expected view class to findViewByIdCached. The helpers are private and inline, so their
 * bodies are copied into the public getters and only the Activity and Fragment properties are
 * visible to callers.
 */
package kotlinx.android.synthetic.main.fragment_mine_exchange_team_third_level

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zennolin.mcas.R
import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout


/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only host classes that implement it may read these properties.
 */
public val Activity.top: RelativeLayout
  get() = (this as AndroidExtensionsBase).top

/**
 * Fragments follow the same rule, and the cast is checked at runtime on every read, not when the
 * fragment is created.
 */
public val Fragment.top: RelativeLayout
  get() = (this as AndroidExtensionsBase).top

/**
 * Unlike the other lookups here, this id comes from com.zennolin.mcas.R, so renaming or moving it
 * means editing that resource set.
 */
private inline val AndroidExtensionsBase.top: RelativeLayout
  get() = findViewByIdCached(this, R.id.top, RelativeLayout::class.java)

public val Activity.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).ivBack

private inline val AndroidExtensionsBase.ivBack: ImageView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.ivBack, ImageView::class.java)

/**
 * tv_third_level_title and tv_third_level_title2 are separate ids, and each group below repeats
 * the Activity, Fragment and private-helper pattern used for top.
 */
public val Activity.tv_third_level_title: TextView
  get() = (this as AndroidExtensionsBase).tv_third_level_title

public val Fragment.tv_third_level_title: TextView
  get() = (this as AndroidExtensionsBase).tv_third_level_title

private inline val AndroidExtensionsBase.tv_third_level_title: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_third_level_title, TextView::class.java)

public val Activity.tv_third_level_title2: TextView
  get() = (this as AndroidExtensionsBase).tv_third_level_title2

public val Fragment.tv_third_level_title2: TextView
  get() = (this as AndroidExtensionsBase).tv_third_level_title2

private inline val AndroidExtensionsBase.tv_third_level_title2: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_third_level_title2, TextView::class.java)

public val Activity.tv_one_level_number: TextView
  get() = (this as AndroidExtensionsBase).tv_one_level_number

public val Fragment.tv_one_level_number: TextView
  get() = (this as AndroidExtensionsBase).tv_one_level_number

private inline val AndroidExtensionsBase.tv_one_level_number: TextView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.tv_one_level_number, TextView::class.java)

public val Activity.srl_exchange_third_level: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).srl_exchange_third_level

public val Fragment.srl_exchange_third_level: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).srl_exchange_third_level

private inline val AndroidExtensionsBase.srl_exchange_third_level: SmartRefreshLayout
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.srl_exchange_third_level,
      SmartRefreshLayout::class.java)

public val Activity.rv_exchange_third_level: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_exchange_third_level

public val Fragment.rv_exchange_third_level: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_exchange_third_level

private inline val AndroidExtensionsBase.rv_exchange_third_level: RecyclerView
  get() = findViewByIdCached(this, com.fenlara.goweb3.R.id.rv_exchange_third_level,
      RecyclerView::class.java)
