/*
 * Gives Activities and Fragments typed access to the views of an app notification dialog layout.
 * For each id, a private getter on AndroidExtensionsBase calls findViewByIdCached. Public Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that getter,
 * so both entry points run the same lookup. The cast throws ClassCastException when the Activity
 * or Fragment does not implement AndroidExtensionsBase, so these properties only work on receivers
 * that do.
 */
package kotlinx.android.synthetic.main.dialog_app_notifition

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

/**
 * It is private, so callers reach the view only through the Activity or Fragment getters below,
 * which perform the cast first.
 */
private val AndroidExtensionsBase.cl: QMUIConstraintLayout
  get() = findViewByIdCached(this, R.id.cl, QMUIConstraintLayout::class.java)

val Activity.cl: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

val Fragment.cl: QMUIConstraintLayout
  get() = (this as AndroidExtensionsBase).cl

private val AndroidExtensionsBase.rl_title: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_title, RelativeLayout::class.java)

val Activity.rl_title: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_title

val Fragment.rl_title: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_title

/**
 * It has the same name as the View extension for the amount dialog, but it sits in a different
 * package on different receivers, so the import decides which one resolves.
 */
private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.scroll_recycle: RecyclerView
  get() = findViewByIdCached(this, R.id.scroll_recycle, RecyclerView::class.java)

val Activity.scroll_recycle: RecyclerView
  get() = (this as AndroidExtensionsBase).scroll_recycle

val Fragment.scroll_recycle: RecyclerView
  get() = (this as AndroidExtensionsBase).scroll_recycle

/**
 * The lookup asks for CheckBox rather than TextView, so callers get CheckBox members such as its
 * checked state.
 */
private val AndroidExtensionsBase.tv_notify_not_hint: CheckBox
  get() = findViewByIdCached(this, R.id.tv_notify_not_hint, CheckBox::class.java)

val Activity.tv_notify_not_hint: CheckBox
  get() = (this as AndroidExtensionsBase).tv_notify_not_hint

val Fragment.tv_notify_not_hint: CheckBox
  get() = (this as AndroidExtensionsBase).tv_notify_not_hint

private val AndroidExtensionsBase.tv_notify_not_logo: TextView
  get() = findViewByIdCached(this, R.id.tv_notify_not_logo, TextView::class.java)

val Activity.tv_notify_not_logo: TextView
  get() = (this as AndroidExtensionsBase).tv_notify_not_logo

val Fragment.tv_notify_not_logo: TextView
  get() = (this as AndroidExtensionsBase).tv_notify_not_logo

private val AndroidExtensionsBase.ll_indictor: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_indictor, LinearLayout::class.java)

val Activity.ll_indictor: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_indictor

val Fragment.ll_indictor: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_indictor

/**
 * The close icon is the last of the eight views this layout exposes through the Activity and
 * Fragment getters.
 */
private val AndroidExtensionsBase.iv_close_dialog_notification: ImageView
  get() = findViewByIdCached(this, R.id.iv_close_dialog_notification, ImageView::class.java)

val Activity.iv_close_dialog_notification: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_dialog_notification

val Fragment.iv_close_dialog_notification: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_dialog_notification
