package kotlinx.android.synthetic.main.header_view_address_book

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * This property is private and inline, so the findViewByIdCached call is copied into the Activity
 * and Fragment getters below. Both receivers therefore share one lookup path.
 */
private inline val AndroidExtensionsBase.flFriend: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.flFriend, QMUIRelativeLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>flFriend</b>.
 */
public val Activity.flFriend: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).flFriend

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>flFriend</b>.
 */
public val Fragment.flFriend: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).flFriend

/**
 * The public getters cast the Activity or Fragment to AndroidExtensionsBase. A receiver that does
 * not implement it throws ClassCastException on first access instead of yielding null.
 */
private inline val AndroidExtensionsBase.tvNotify: TextView
    get() = findViewByIdCached(this, R.id.tvNotify, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tvNotify</b>.
 */
public val Activity.tvNotify: TextView
    get() = (this as AndroidExtensionsBase).tvNotify

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tvNotify</b>.
 */
public val Fragment.tvNotify: TextView
    get() = (this as AndroidExtensionsBase).tvNotify

/**
 * These lookups take the AndroidExtensionsBase receiver as owner, not a View. This differs from
 * the header accessors, which start from a View passed in.
 */
private inline val AndroidExtensionsBase.tvUnreadCount: TextView
    get() = findViewByIdCached(this, R.id.tvUnreadCount, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tvUnreadCount</b>.
 */
public val Activity.tvUnreadCount: TextView
    get() = (this as AndroidExtensionsBase).tvUnreadCount

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tvUnreadCount</b>.
 */
public val Fragment.tvUnreadCount: TextView
    get() = (this as AndroidExtensionsBase).tvUnreadCount

/**
 * The class argument is QMUIRelativeLayout, matching flFriend above. The layout element for this
 * id must be of that type to satisfy the non-null result declared here.
 */
private inline val AndroidExtensionsBase.mineTeam: QMUIRelativeLayout
    get() = findViewByIdCached(this, R.id.mineTeam, QMUIRelativeLayout::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>mineTeam</b>.
 */
public val Activity.mineTeam: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).mineTeam

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>mineTeam</b>.
 */
public val Fragment.mineTeam: QMUIRelativeLayout
    get() = (this as AndroidExtensionsBase).mineTeam

private inline val AndroidExtensionsBase.tv_mine_group: TextView
    get() = findViewByIdCached(this, R.id.tv_mine_group, TextView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_mine_group</b>.
 */
public val Activity.tv_mine_group: TextView
    get() = (this as AndroidExtensionsBase).tv_mine_group

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>tv_mine_group</b>.
 */
public val Fragment.tv_mine_group: TextView
    get() = (this as AndroidExtensionsBase).tv_mine_group

private inline val AndroidExtensionsBase.ivArrow: ImageView
    get() = findViewByIdCached(this, R.id.ivArrow, ImageView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>ivArrow</b>.
 */
public val Activity.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivArrow

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>ivArrow</b>.
 */
public val Fragment.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivArrow

private inline val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line, View::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>view_line</b>.
 */
public val Activity.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>view_line</b>.
 */
public val Fragment.view_line: View
    get() = (this as AndroidExtensionsBase).view_line

/**
 * Adding another view means adding all three parts: the private cached getter plus the Activity
 * and Fragment wrappers that cast to AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.rvTeam: RecyclerView
    get() = findViewByIdCached(this, R.id.rvTeam, RecyclerView::class.java)

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>rvTeam</b>.
 */
public val Activity.rvTeam: RecyclerView
    get() = (this as AndroidExtensionsBase).rvTeam

/**
 * Synthetic extension property for <i>layout:</i> com.fenlara.goweb3.R.id.<b>rvTeam</b>.
 */
public val Fragment.rvTeam: RecyclerView
    get() = (this as AndroidExtensionsBase).rvTeam
