/*
 * Changes only the formatted form of CountDownTextView's time: the whole count is split into
 * minutes and seconds alone, while the plain seconds form comes from the parent unchanged.
 */
package com.fenlara.goweb3.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * CountDownTextView for order deadlines: the formatted time never shows hours, so 90 minutes reads
 * "90:00" ("90m 00s" with units).
 */
public class CountDownTextView2 extends CountDownTextView {

    public CountDownTextView2(Context context) {
        super(context);
    }

    public CountDownTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String formatTime(long seconds) {
        if (!isShowFormatTime()) {
            return super.formatTime(seconds);
        }
        // All minutes stay in one field, e.g. 5430 s gives 90 and 30, so "90:30"; %02d pads below
        // 10 and simply widens past 99.
        long minutes = seconds / 60;
        long secs = seconds % 60;
        return isNeedUnit()
                ? String.format(Locale.US, "%02dm %02ds", minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
