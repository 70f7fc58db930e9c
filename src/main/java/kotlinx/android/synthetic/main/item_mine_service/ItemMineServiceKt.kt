/*
 * Gives activities and fragments typed access to the views of the item_mine_service layout by id.
 * Each view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the id and the expected class. Two public getters, one for Activity and one for Fragment,
 * cast the receiver to AndroidExtensionsBase and reuse that getter. Because of the cast, the
 * receiver must implement AndroidExtensionsBase, or a ClassCastException is thrown.
 */
package kotlinx.android.synthetic.main.item_mine_service

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_commission_amount: TextView
    get() = findViewByIdCached(this, R.id.tv_commission_amount, TextView::class.java)

/**
 * The private getter is inline, so its body is copied here and each public accessor makes one
 * findViewByIdCached call.
 */
val Activity.tv_commission_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_commission_amount

val Fragment.tv_commission_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_commission_amount

private inline val AndroidExtensionsBase.flImage: FrameLayout
    get() = findViewByIdCached(this, R.id.flImage, FrameLayout::class.java)

val Activity.flImage: FrameLayout
    get() = (this as AndroidExtensionsBase).flImage

val Fragment.flImage: FrameLayout
    get() = (this as AndroidExtensionsBase).flImage

/**
 * This id comes from com.zennolin.mcas.R, not the app's R, so it must match the id in the inflated
 * layout.
 */
private inline val AndroidExtensionsBase.image: ImageView
    get() = findViewByIdCached(this, com.zennolin.mcas.R.id.image, ImageView::class.java)

val Activity.image: ImageView
    get() = (this as AndroidExtensionsBase).image

val Fragment.image: ImageView
    get() = (this as AndroidExtensionsBase).image

private inline val AndroidExtensionsBase.tvUnread: TextView
    get() = findViewByIdCached(this, R.id.tvUnread, TextView::class.java)

val Activity.tvUnread: TextView
    get() = (this as AndroidExtensionsBase).tvUnread

val Fragment.tvUnread: TextView
    get() = (this as AndroidExtensionsBase).tvUnread

/**
 * Like image, this id comes from a library R class, butterknife.R, not from the app's R.
 */
private inline val AndroidExtensionsBase.text: TextView
    get() = findViewByIdCached(this, butterknife.R.id.text, TextView::class.java)

val Activity.text: TextView
    get() = (this as AndroidExtensionsBase).text

val Fragment.text: TextView
    get() = (this as AndroidExtensionsBase).text
