/*
 * Gives typed access to the views of the order calendar dialog layout from any View that contains
 * them. Each extension property, read on a root View, passes that View, an R.id and a widget class
 * to KaceViewUtils.findViewById and returns the result as the declared type. Nothing is stored in
 * this file, so each read calls the lookup again, and reads are only meaningful once the layout
 * has been inflated into the receiver.
 */
package kotlinx.android.synthetic.main.dialog_order_calendar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.andexert.calendarlistview.library.DayPickerView
import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The labelled this is the View the property is read on, so that View is the root the lookup is
 * given.
 */
public val View.tv_dialog_calendar_title: android.widget.TextView 
    get() = KaceViewUtils.findViewById<android.widget.TextView>(this@tv_dialog_calendar_title, R.id.tv_dialog_calendar_title, TextView::class.java)

public val View.iv_dialog_calendar_close: android.widget.ImageView 
    get() = KaceViewUtils.findViewById<android.widget.ImageView>(this@iv_dialog_calendar_close, R.id.iv_dialog_calendar_close, ImageView::class.java)

public val View.fl_pickerView: com.qmuiteam.qmui.layout.QMUIFrameLayout 
    get() = KaceViewUtils.findViewById<com.qmuiteam.qmui.layout.QMUIFrameLayout>(this@fl_pickerView, R.id.fl_pickerView, QMUIFrameLayout::class.java)

/**
 * pickerView and pickerView2 are two distinct DayPickerView instances under different ids, and
 * reading one never returns the other.
 */
public val View.pickerView: com.andexert.calendarlistview.library.DayPickerView 
    get() = KaceViewUtils.findViewById<com.andexert.calendarlistview.library.DayPickerView>(this@pickerView, R.id.pickerView, DayPickerView::class.java)

public val View.pickerView2: com.andexert.calendarlistview.library.DayPickerView 
    get() = KaceViewUtils.findViewById<com.andexert.calendarlistview.library.DayPickerView>(this@pickerView2, R.id.pickerView2, DayPickerView::class.java)

/**
 * tv_start and tv_start_time map to separate ids, so text set on one does not show on the other.
 */
public val View.tv_start: android.widget.TextView 
    get() = KaceViewUtils.findViewById<android.widget.TextView>(this@tv_start, R.id.tv_start, TextView::class.java)

public val View.tv_start_time: android.widget.TextView 
    get() = KaceViewUtils.findViewById<android.widget.TextView>(this@tv_start_time, R.id.tv_start_time, TextView::class.java)

public val View.tv_end_time: android.widget.TextView 
    get() = KaceViewUtils.findViewById<android.widget.TextView>(this@tv_end_time, R.id.tv_end_time, TextView::class.java)

/**
 * The declared type, the generic argument and the class literal all name QMUIRoundButton, so
 * changing this widget in the layout means changing all three together.
 */
public val View.qbtn_calendar_sure: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton 
    get() = KaceViewUtils.findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(this@qbtn_calendar_sure, R.id.qbtn_calendar_sure, QMUIRoundButton::class.java)
