/*
 * Stand-in for CalendarListview's DayPickerView (com.andexert.calendarlistview.library), which
 * no registry serves: a vertical list of months (SimpleMonthAdapter) whose day taps go to the
 * DatePickerController. The layout may give android:textColor (day text) and
 * android:colorAccent (selected days).
 */
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DayPickerView extends RecyclerView {

    // obtainStyledAttributes needs the ids in ascending order.
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.colorAccent};

    private int textColor = 0xFF333333;
    private int selectedColor = 0xFF057DFF;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            textColor = a.getColor(0, textColor);
            selectedColor = a.getColor(1, selectedColor);
            a.recycle();
        }
        init(context);
    }

    public void init(Context context) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        setVerticalScrollBarEnabled(false);
    }

    /** Builds the months for this controller and shows the current one. */
    public void setController(DatePickerController controller) {
        SimpleMonthAdapter adapter = new SimpleMonthAdapter(getContext(), controller, textColor, selectedColor);
        setAdapter(adapter);
        scrollToPosition(adapter.positionOfToday());
    }
}
