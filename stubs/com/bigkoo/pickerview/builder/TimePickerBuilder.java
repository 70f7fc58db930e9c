/*
 * Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), which no
 * registry serves: collects the options of a TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    /** The options, read by TimePickerView. */
    public static final class Options {
        public final Context context;
        public final OnTimeSelectListener listener;
        /** Which wheels show: year, month, day, hour, minute, second. */
        public boolean[] type = {true, true, true, false, false, false};
        public int submitColor = 0xFF057DFF;
        public int cancelColor = 0xFF057DFF;
        public int titleBgColor = 0xFFF5F5F5;
        public int titleColor = Color.BLACK;
        public int bgColor = Color.WHITE;
        public int textColorCenter = 0xFF2A2A2A;
        public String titleText = "";
        public int titleSizeSp = 18;
        public float lineSpacingMultiplier = 1.6f;
        public boolean outSideCancelable = true;
        public boolean cyclic = false;
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public String[] labels = {"年", "月", "日", "时", "分", "秒"};

        Options(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }
    }

    private final Options options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new Options(context, listener);
    }

    public TimePickerBuilder setType(boolean[] type) {
        if (type == null || type.length != 6) throw new IllegalArgumentException("type needs 6 values");
        options.type = type.clone();
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTitleSize(int sp) {
        options.titleSizeSp = sp;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** The date the wheels open on. */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The first and last dates that can be chosen (either may be null for no bound). */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** The text after each wheel; null or empty shows none. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
