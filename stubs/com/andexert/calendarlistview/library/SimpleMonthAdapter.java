/*
 * Stand-in for CalendarListview's SimpleMonthAdapter (com.andexert.calendarlistview.library),
 * which no registry serves: one list item per month, each a grid of tappable days. The first tap
 * starts a range and the second ends it (the controller hears both); a third tap starts anew.
 */
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Context context;
    private final DatePickerController controller;
    private final int textColor;
    private final int selectedColor;
    /** Year and month (0-based) of the first item. */
    private final int firstYear;
    private final int firstMonth;
    private final int monthCount;
    private final SelectedDays<CalendarDay> selectedDays = new SelectedDays<>();

    public SimpleMonthAdapter(Context context, DatePickerController controller, int textColor, int selectedColor) {
        this.context = context;
        this.controller = controller;
        this.textColor = textColor;
        this.selectedColor = selectedColor;
        Calendar now = Calendar.getInstance();
        int maxYear = Math.max(controller.getMaxYear(), 1);
        // A year back from this month, through December of the controller's last year.
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        first.add(Calendar.MONTH, -12);
        if (first.get(Calendar.YEAR) > maxYear) first.set(maxYear, Calendar.JANUARY, 1);
        firstYear = first.get(Calendar.YEAR);
        firstMonth = first.get(Calendar.MONTH);
        monthCount = (maxYear - firstYear) * 12 + (Calendar.DECEMBER - firstMonth) + 1;
    }

    /** The item of the month that holds today, or the last one. */
    int positionOfToday() {
        Calendar now = Calendar.getInstance();
        int position = (now.get(Calendar.YEAR) - firstYear) * 12 + now.get(Calendar.MONTH) - firstMonth;
        return Math.max(0, Math.min(monthCount - 1, position));
    }

    @Override
    public int getItemCount() {
        return monthCount;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthHolder(context, textColor);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        int monthIndex = firstMonth + position;
        int year = firstYear + monthIndex / 12;
        int month = monthIndex % 12;
        holder.title.setText(year + "年" + (month + 1) + "月");

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int cell = 0; cell < holder.days.length; cell++) {
            TextView dayView = holder.days[cell];
            int day = cell - offset + 1;
            if (day < 1 || day > daysInMonth) {
                dayView.setText("");
                dayView.setOnClickListener(null);
                dayView.setClickable(false);
                dayView.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            CalendarDay calendarDay = new CalendarDay(year, month, day);
            dayView.setText(String.valueOf(day));
            dayView.setOnClickListener(v -> onDayTapped(calendarDay));
            if (calendarDay.equals(selectedDays.getFirst()) || calendarDay.equals(selectedDays.getLast())) {
                dayView.setBackgroundColor(selectedColor);
                dayView.setTextColor(Color.WHITE);
            } else if (isInsideRange(calendarDay)) {
                dayView.setBackgroundColor((selectedColor & 0x00FFFFFF) | 0x40000000);
                dayView.setTextColor(textColor);
            } else {
                dayView.setBackgroundColor(Color.TRANSPARENT);
                dayView.setTextColor(textColor);
            }
        }
    }

    private boolean isInsideRange(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        CalendarDay last = selectedDays.getLast();
        if (first == null || last == null) return false;
        long t = day.getDate().getTime();
        long a = first.getDate().getTime();
        long b = last.getDate().getTime();
        return t > Math.min(a, b) && t < Math.max(a, b);
    }

    void onDayTapped(CalendarDay day) {
        if (selectedDays.getFirst() != null && selectedDays.getLast() == null) {
            selectedDays.setLast(day);
            controller.onDayOfMonthSelected(day.year, day.month, day.day);
            controller.onDateRangeSelected(selectedDays);
        } else {
            selectedDays.setFirst(day);
            selectedDays.setLast(null);
            controller.onDayOfMonthSelected(day.year, day.month, day.day);
        }
        notifyDataSetChanged();
    }

    static final class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView[] days = new TextView[42];

        MonthHolder(Context context, int textColor) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = dp(context, 8);
            title = new TextView(context);
            title.setTextColor(textColor);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, pad);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(row(context, textColor, WEEK_DAYS, null));
            for (int r = 0; r < 6; r++) {
                TextView[] cells = new TextView[7];
                root.addView(row(context, textColor, null, cells));
                System.arraycopy(cells, 0, days, r * 7, 7);
            }
        }

        private static LinearLayout row(Context context, int textColor, String[] texts, TextView[] out) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            int height = dp(context, 40);
            for (int i = 0; i < 7; i++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(textColor);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                if (texts != null) cell.setText(texts[i]);
                if (out != null) out[i] = cell;
                row.addView(cell, new LinearLayout.LayoutParams(0, height, 1f));
            }
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }

        private static int dp(Context context, int dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }

    /** The two ends of a range, in the order they were tapped. */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    /** One day; month counts from 0. */
    public static class CalendarDay implements Serializable {
        public final int year;
        public final int month;
        public final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** Midnight at the start of this day, local time. */
        public Date getDate() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            return c.getTime();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CalendarDay)) return false;
            CalendarDay other = (CalendarDay) o;
            return year == other.year && month == other.month && day == other.day;
        }

        @Override
        public int hashCode() {
            return (year * 12 + month) * 31 + day;
        }

        @Override
        public String toString() {
            return year + "-" + (month + 1) + "-" + day;
        }
    }
}
