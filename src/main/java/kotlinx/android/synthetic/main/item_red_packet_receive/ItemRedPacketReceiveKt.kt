/*
 * Gives Activity and Fragment receivers typed access to the item_red_packet_receive views. Each
 * view has three properties. The public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and delegate to a private inline getter. That getter calls
 * findViewByIdCached with the receiver, the layout id and the widget class. Because of the cast,
 * only activities and fragments that are AndroidExtensionsBase instances can use these properties,
 * and any other receiver fails with ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.item_red_packet_receive

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * The view subpackage has an extension of the same name, so which one a call site gets depends on
 * its import.
 */
public val Activity.ivHead: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivHead

private inline val AndroidExtensionsBase.ivHead: QMUIRadiusImageView
  get() = findViewByIdCached(this, R.id.ivHead, QMUIRadiusImageView::class.java)

public val Fragment.ivHead: QMUIRadiusImageView
  get() = (this as AndroidExtensionsBase).ivHead

public val Activity.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

private inline val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached(this, R.id.tvName, TextView::class.java)

public val Fragment.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

public val Activity.tvTime: TextView
  get() = (this as AndroidExtensionsBase).tvTime

private inline val AndroidExtensionsBase.tvTime: TextView
  get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

public val Fragment.tvTime: TextView
  get() = (this as AndroidExtensionsBase).tvTime

public val Activity.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).tvAmount

private inline val AndroidExtensionsBase.tvAmount: TextView
  get() = findViewByIdCached(this, R.id.tvAmount, TextView::class.java)

public val Fragment.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).tvAmount

public val Activity.unit: TextView
  get() = (this as AndroidExtensionsBase).unit

/**
 * Although it is named unit, this has nothing to do with Kotlin's Unit type and resolves to the
 * TextView with id R.id.unit.
 */
private inline val AndroidExtensionsBase.unit: TextView
  get() = findViewByIdCached(this, R.id.unit, TextView::class.java)

public val Fragment.unit: TextView
  get() = (this as AndroidExtensionsBase).unit

public val Activity.tvLucky: TextView
  get() = (this as AndroidExtensionsBase).tvLucky

private inline val AndroidExtensionsBase.tvLucky: TextView
  get() = findViewByIdCached(this, R.id.tvLucky, TextView::class.java)

public val Fragment.tvLucky: TextView
  get() = (this as AndroidExtensionsBase).tvLucky
