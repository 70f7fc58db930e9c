/*
 * Adds typed properties for the views of a friend system-message item: a head image, content,
 * remark and source texts, and an agree button. A single imported R supplies every id here. Each
 * id has a private AndroidExtensionsBase form plus public Activity and Fragment forms. The public
 * forms cast the receiver to AndroidExtensionsBase and call findViewByIdCached with the receiver,
 * id and expected class, so the receiver must implement that type or the read throws
 * ClassCastException.
 */
@file:JvmName("VnItemFriendSystemMessageKt")

package kotlinx.android.synthetic.main.vn_item_friend_system_message

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * HeadImageView is passed as the expected class and is also the declared property type, so the
 * layout's view with this id has to be a HeadImageView.
 */
private val AndroidExtensionsBase.ivHead: HeadImageView
  get() = findViewByIdCached(this, R.id.ivHead, HeadImageView::class.java)

public val Activity.ivHead: HeadImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivHead, HeadImageView::class.java)

public val Fragment.ivHead: HeadImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivHead, HeadImageView::class.java)

/**
 * tvContent, tvRemark and tvSource all expect TextView and differ only in the id they resolve.
 */
private val AndroidExtensionsBase.tvContent: TextView
  get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvContent, TextView::class.java)

public val Fragment.tvContent: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvContent, TextView::class.java)

private val AndroidExtensionsBase.tvRemark: TextView
  get() = findViewByIdCached(this, R.id.tvRemark, TextView::class.java)

public val Activity.tvRemark: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRemark, TextView::class.java)

public val Fragment.tvRemark: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRemark, TextView::class.java)

private val AndroidExtensionsBase.tvSource: TextView
  get() = findViewByIdCached(this, R.id.tvSource, TextView::class.java)

public val Activity.tvSource: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSource, TextView::class.java)

public val Fragment.tvSource: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSource, TextView::class.java)

/**
 * btnAgree expects a QMUIRoundButton, so the layout must declare that widget under this id.
 */
private val AndroidExtensionsBase.btnAgree: QMUIRoundButton
  get() = findViewByIdCached(this, R.id.btnAgree, QMUIRoundButton::class.java)

public val Activity.btnAgree: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnAgree, QMUIRoundButton::class.java)

/**
 * On a Fragment the cast applies to the fragment object itself, so the fragment needs
 * AndroidExtensionsBase, whatever its activity implements.
 */
public val Fragment.btnAgree: QMUIRoundButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnAgree, QMUIRoundButton::class.java)
