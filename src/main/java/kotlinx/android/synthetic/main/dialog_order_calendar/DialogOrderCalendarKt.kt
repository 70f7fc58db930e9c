/*
 * Maps the order-calendar dialog's views to properties that an Activity or a Fragment can read.
 * These include two DayPickerView pickers and the start and end time labels. Each view has three
 * declarations: a private AndroidExtensionsBase getter that calls findViewByIdCached with the
 * view's R.id and Class, and Activity and Fragment getters that cast the receiver to
 * AndroidExtensionsBase and delegate to it. If the host does not implement AndroidExtensionsBase,
 * the cast throws ClassCastException, so the host must implement it before any property here is
 * read. No property has a backing field, so every read goes back to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_order_calendar

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.andexert.calendarlistview.library.DayPickerView
import com.fenlara.goweb3.R
import com.kanyun.kace.AndroidExtensionsBase
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The generic argument and the Class object name the same type here, as in every lookup in this
 * file. Both must change together if the view's class changes.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.tv_dialog_calendar_title: TextView get() = findViewByIdCached<TextView>(this, R.id.tv_dialog_calendar_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.tv_dialog_calendar_title: TextView get() = (this as AndroidExtensionsBase).tv_dialog_calendar_title

/**
 * The Fragment getters cast the Fragment object itself, not its host Activity. The Fragment class
 * must therefore implement AndroidExtensionsBase on its own.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.tv_dialog_calendar_title: TextView get() = (this as AndroidExtensionsBase).tv_dialog_calendar_title
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.iv_dialog_calendar_close: ImageView get() = findViewByIdCached<ImageView>(this, R.id.iv_dialog_calendar_close, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.iv_dialog_calendar_close: ImageView get() = (this as AndroidExtensionsBase).iv_dialog_calendar_close

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.iv_dialog_calendar_close: ImageView get() = (this as AndroidExtensionsBase).iv_dialog_calendar_close
/**
 * fl_pickerView is a separate id typed as a QMUIFrameLayout. Reading it does not resolve either
 * DayPickerView below.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.fl_pickerView: QMUIFrameLayout get() = findViewByIdCached<QMUIFrameLayout>(this, R.id.fl_pickerView, QMUIFrameLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.fl_pickerView: QMUIFrameLayout get() = (this as AndroidExtensionsBase).fl_pickerView

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.fl_pickerView: QMUIFrameLayout get() = (this as AndroidExtensionsBase).fl_pickerView
/**
 * pickerView and pickerView2 resolve two different ids to the same DayPickerView type. A caller
 * has to choose between them by id, because the type cannot tell them apart.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.pickerView: DayPickerView get() = findViewByIdCached<DayPickerView>(this, R.id.pickerView, DayPickerView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.pickerView: DayPickerView get() = (this as AndroidExtensionsBase).pickerView

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.pickerView: DayPickerView get() = (this as AndroidExtensionsBase).pickerView
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.pickerView2: DayPickerView get() = findViewByIdCached<DayPickerView>(this, R.id.pickerView2, DayPickerView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.pickerView2: DayPickerView get() = (this as AndroidExtensionsBase).pickerView2

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.pickerView2: DayPickerView get() = (this as AndroidExtensionsBase).pickerView2
/**
 * tv_start, tv_start_time and tv_end_time are three separate TextView ids. tv_start is a different
 * view from tv_start_time, even though the names overlap.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.tv_start: TextView get() = findViewByIdCached<TextView>(this, R.id.tv_start, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.tv_start: TextView get() = (this as AndroidExtensionsBase).tv_start

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.tv_start: TextView get() = (this as AndroidExtensionsBase).tv_start
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.tv_start_time: TextView get() = findViewByIdCached<TextView>(this, R.id.tv_start_time, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.tv_start_time: TextView get() = (this as AndroidExtensionsBase).tv_start_time

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.tv_start_time: TextView get() = (this as AndroidExtensionsBase).tv_start_time
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.tv_end_time: TextView get() = findViewByIdCached<TextView>(this, R.id.tv_end_time, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.tv_end_time: TextView get() = (this as AndroidExtensionsBase).tv_end_time

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.tv_end_time: TextView get() = (this as AndroidExtensionsBase).tv_end_time
/**
 * The sure button is read as a QMUIRoundButton rather than a TextView. Its Activity and Fragment
 * wrappers follow the same cast-and-delegate pattern as the rest of the file.
 */
@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
private val AndroidExtensionsBase.qbtn_calendar_sure: QMUIRoundButton get() = findViewByIdCached<QMUIRoundButton>(this, R.id.qbtn_calendar_sure, QMUIRoundButton::class.java)

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Activity.qbtn_calendar_sure: QMUIRoundButton get() = (this as AndroidExtensionsBase).qbtn_calendar_sure

@Suppress("NOTHING_TO_INLINE", "PropertyName", "unused")
val Fragment.qbtn_calendar_sure: QMUIRoundButton get() = (this as AndroidExtensionsBase).qbtn_calendar_sure
