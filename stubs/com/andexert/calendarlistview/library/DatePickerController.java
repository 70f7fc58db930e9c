/*
 * Stand-in for CalendarListview's DatePickerController (com.andexert.calendarlistview.library),
 * which no registry serves: what a DayPickerView asks and tells its owner.
 */
package com.andexert.calendarlistview.library;

public interface DatePickerController {

    /** The last year the list shows (through its December). */
    int getMaxYear();

    /** A day was tapped; month counts from 0. */
    void onDayOfMonthSelected(int year, int month, int day);

    /** A second day was tapped: first and last are the two days, in the order tapped. */
    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);
}
