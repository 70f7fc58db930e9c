/*
 * Lets an Activity or Fragment reach the item_friend2 widgets as typed properties. Each widget has
 * a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the R.id
 * constant and expected class. It also has two public getters that cast the receiver to
 * AndroidExtensionsBase and read that private getter. Because of the cast, the host class must
 * also implement AndroidExtensionsBase, or any read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_friend2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * Being inline and private, its body is copied into the Activity and Fragment getters below, and
 * code outside this file cannot call it.
 */
private inline val AndroidExtensionsBase.tv_index: TextView
    get() = findViewByIdCached(this, R.id.tv_index, TextView::class.java)

/**
 * The cast uses as, not as?, so an Activity that is not an AndroidExtensionsBase throws here
 * instead of yielding null.
 */
public val Activity.tv_index: TextView
    get() = (this as AndroidExtensionsBase).tv_index

public val Fragment.tv_index: TextView
    get() = (this as AndroidExtensionsBase).tv_index

private inline val AndroidExtensionsBase.qrl_container_address_book: QMUIConstraintLayout
    get() = findViewByIdCached(this, R.id.qrl_container_address_book, QMUIConstraintLayout::class.java)

public val Activity.qrl_container_address_book: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).qrl_container_address_book

public val Fragment.qrl_container_address_book: QMUIConstraintLayout
    get() = (this as AndroidExtensionsBase).qrl_container_address_book

private inline val AndroidExtensionsBase.ivFriend: HeadImageView
    get() = findViewByIdCached(this, R.id.ivFriend, HeadImageView::class.java)

public val Activity.ivFriend: HeadImageView
    get() = (this as AndroidExtensionsBase).ivFriend

public val Fragment.ivFriend: HeadImageView
    get() = (this as AndroidExtensionsBase).ivFriend

private inline val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, R.id.tvName, TextView::class.java)

public val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

private inline val AndroidExtensionsBase.tv_service_tag: ImageView
    get() = findViewByIdCached(this, R.id.tv_service_tag, ImageView::class.java)

public val Activity.tv_service_tag: ImageView
    get() = (this as AndroidExtensionsBase).tv_service_tag

public val Fragment.tv_service_tag: ImageView
    get() = (this as AndroidExtensionsBase).tv_service_tag

private inline val AndroidExtensionsBase.tvNickname: TextView
    get() = findViewByIdCached(this, R.id.tvNickname, TextView::class.java)

public val Activity.tvNickname: TextView
    get() = (this as AndroidExtensionsBase).tvNickname

/**
 * This is the last widget pair, and unlike item_friend this layout set has no divider property.
 */
public val Fragment.tvNickname: TextView
    get() = (this as AndroidExtensionsBase).tvNickname
