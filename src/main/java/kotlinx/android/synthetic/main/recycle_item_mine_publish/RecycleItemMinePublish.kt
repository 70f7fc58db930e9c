/*
 * Exposes the eight views of the mine-publish item layout (one avatar image, six text views and
 * one cancel button) as typed extension properties on Activity and Fragment. Each view has a
 * private getter on AndroidExtensionsBase that resolves its R.id through findViewByIdCached. It
 * also has public Activity and Fragment getters that cast the receiver to AndroidExtensionsBase
 * and delegate to that private getter. No property has a backing field, so every read calls
 * findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_publish

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Private, so outside this file the lookup is reached only through the Activity and Fragment
 * properties; the class argument fixes the returned type to QMUIRadiusImageView.
 */
private val AndroidExtensionsBase.qiv_publish_item_avatar: QMUIRadiusImageView
    get() = findViewByIdCached(this, R.id.qiv_publish_item_avatar, QMUIRadiusImageView::class.java)

/**
 * The cast is not checked at compile time: reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.qiv_publish_item_avatar: QMUIRadiusImageView get() = (this as AndroidExtensionsBase).qiv_publish_item_avatar

/**
 * The Fragment version follows the same rule and fails with ClassCastException if the fragment
 * does not implement AndroidExtensionsBase.
 */
public val Fragment.qiv_publish_item_avatar: QMUIRadiusImageView get() = (this as AndroidExtensionsBase).qiv_publish_item_avatar

/**
 * The six TextView getters below differ from the avatar getter only in their id and in passing
 * TextView as the expected class.
 */
private val AndroidExtensionsBase.tv_publish_item_name: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_item_name, TextView::class.java)

public val Activity.tv_publish_item_name: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_name

public val Fragment.tv_publish_item_name: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_name

private val AndroidExtensionsBase.tv_publish_item_status: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_item_status, TextView::class.java)

public val Activity.tv_publish_item_status: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_status

public val Fragment.tv_publish_item_status: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_status

private val AndroidExtensionsBase.tv_publish_item_price: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_item_price, TextView::class.java)

public val Activity.tv_publish_item_price: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_price

public val Fragment.tv_publish_item_price: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_price

private val AndroidExtensionsBase.tv_publish_item_number: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_item_number, TextView::class.java)

public val Activity.tv_publish_item_number: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_number

public val Fragment.tv_publish_item_number: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_number

private val AndroidExtensionsBase.tv_publish_item_purchase: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_item_purchase, TextView::class.java)

public val Activity.tv_publish_item_purchase: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_purchase

public val Fragment.tv_publish_item_purchase: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_purchase

private val AndroidExtensionsBase.tv_publish_item_deal: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_item_deal, TextView::class.java)

public val Activity.tv_publish_item_deal: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_deal

public val Fragment.tv_publish_item_deal: TextView get() = (this as AndroidExtensionsBase).tv_publish_item_deal

/**
 * Same private pattern, with QMUIRoundButton as the expected class.
 */
private val AndroidExtensionsBase.btn_publish_item_cancel: QMUIRoundButton
    get() = findViewByIdCached(this, R.id.btn_publish_item_cancel, QMUIRoundButton::class.java)

/**
 * The expression body continues on the next line; it delegates exactly like the other Activity
 * getters.
 */
public val Activity.btn_publish_item_cancel: QMUIRoundButton get() =
        (this as AndroidExtensionsBase).btn_publish_item_cancel

/**
 * The Fragment entry point for the cancel button, with the same cast requirement as the others.
 */
public val Fragment.btn_publish_item_cancel: QMUIRoundButton get() =
        (this as AndroidExtensionsBase).btn_publish_item_cancel
