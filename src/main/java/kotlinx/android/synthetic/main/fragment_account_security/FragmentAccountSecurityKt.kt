/*
 * Exposes eight views of the fragment_account_security layout as typed properties on Fragment and
 * Activity: two QMUIRelativeLayout rows, a TextView, four HorizontalMessageWidget entries and a
 * SwitchButton. Each id gets three getters: a private one on AndroidExtensionsBase, plus public
 * Fragment and Activity ones that cast their receiver and pass the same id and class to
 * findViewByIdCached. No getter keeps a field of its own, so every read calls the lookup again.
 */
@file:JvmName("FragmentAccountSecurityKt")

package kotlinx.android.synthetic.main.fragment_account_security

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.fenlara.goweb3.R
import com.fenlara.goweb3.base.widget.HorizontalMessageWidget
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.skin.SwitchButton
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

/**
 * Calls findViewByIdCached on this, with this again as the first argument. The public getters
 * reach the same call shape after their cast.
 */
private val AndroidExtensionsBase.rl_really_name: QMUIRelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rl_really_name, QMUIRelativeLayout::class.java)
  }

public val Fragment.rl_really_name: QMUIRelativeLayout
  get() {
    // The cast is not checked at compile time; a Fragment that does not implement
    // AndroidExtensionsBase fails here with ClassCastException before any lookup.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_really_name, QMUIRelativeLayout::class.java)
  }

/**
 * Activity twin of the Fragment getter; only the receiver type differs, so the same id and
 * QMUIRelativeLayout class reach the lookup.
 */
public val Activity.rl_really_name: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_really_name, QMUIRelativeLayout::class.java)
  }

/**
 * Passing TextView::class.java fixes the property type, so callers can set the status text without
 * casting.
 */
private val AndroidExtensionsBase.tv_really_name_status: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_really_name_status, TextView::class.java)
  }

public val Fragment.tv_really_name_status: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_really_name_status, TextView::class.java)
  }

public val Activity.tv_really_name_status: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_really_name_status, TextView::class.java)
  }

/**
 * Four HorizontalMessageWidget properties follow this pattern and only the id changes; adding a
 * row means copying all three getters with the new id.
 */
private val AndroidExtensionsBase.htv_change_phone: HorizontalMessageWidget
  get() {
    return findViewByIdCached(this, R.id.htv_change_phone, HorizontalMessageWidget::class.java)
  }

public val Fragment.htv_change_phone: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_change_phone, HorizontalMessageWidget::class.java)
  }

public val Activity.htv_change_phone: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_change_phone, HorizontalMessageWidget::class.java)
  }

private val AndroidExtensionsBase.htv_change_password: HorizontalMessageWidget
  get() {
    return findViewByIdCached(this, R.id.htv_change_password, HorizontalMessageWidget::class.java)
  }

public val Fragment.htv_change_password: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_change_password, HorizontalMessageWidget::class.java)
  }

public val Activity.htv_change_password: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_change_password, HorizontalMessageWidget::class.java)
  }

/**
 * htv_traders_password and htv_change_password are distinct ids of the same type, so swapping them
 * would bind the wrong row with no compile error.
 */
private val AndroidExtensionsBase.htv_traders_password: HorizontalMessageWidget
  get() {
    return findViewByIdCached(this, R.id.htv_traders_password, HorizontalMessageWidget::class.java)
  }

public val Fragment.htv_traders_password: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_traders_password, HorizontalMessageWidget::class.java)
  }

public val Activity.htv_traders_password: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_traders_password, HorizontalMessageWidget::class.java)
  }

private val AndroidExtensionsBase.htv_traders_info: HorizontalMessageWidget
  get() {
    return findViewByIdCached(this, R.id.htv_traders_info, HorizontalMessageWidget::class.java)
  }

public val Fragment.htv_traders_info: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_traders_info, HorizontalMessageWidget::class.java)
  }

public val Activity.htv_traders_info: HorizontalMessageWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.htv_traders_info, HorizontalMessageWidget::class.java)
  }

/**
 * rl_face_id is the second QMUIRelativeLayout here; it shares a type with rl_really_name, so
 * mixing up the two ids would also compile silently.
 */
private val AndroidExtensionsBase.rl_face_id: QMUIRelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rl_face_id, QMUIRelativeLayout::class.java)
  }

public val Fragment.rl_face_id: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_face_id, QMUIRelativeLayout::class.java)
  }

public val Activity.rl_face_id: QMUIRelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_face_id, QMUIRelativeLayout::class.java)
  }

/**
 * This SwitchButton comes from com.netease.nim.uikit.skin, not the platform widgets, so callers
 * get that library's API.
 */
private val AndroidExtensionsBase.sb_app_face_id: SwitchButton
  get() {
    return findViewByIdCached(this, R.id.sb_app_face_id, SwitchButton::class.java)
  }

public val Fragment.sb_app_face_id: SwitchButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_app_face_id, SwitchButton::class.java)
  }

/**
 * Last Activity getter; like every public getter in this file, it relies on the receiver being an
 * AndroidExtensionsBase at run time.
 */
public val Activity.sb_app_face_id: SwitchButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sb_app_face_id, SwitchButton::class.java)
  }
