package com.fenlara.goweb3.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenlara.goweb3.base.utils.CommonUtilsKt;

/**
 * Keyboard and number-text helpers for screens.
 */
public class AppUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    private AppUtils() {
    }

    /**
     * For an activity's dispatchTouchEvent: when the touch ev lands outside the focused EditText
     * focusView, hides the keyboard and clears that focus.
     */
    public static void hideKeyboard(MotionEvent ev, View focusView, Activity activity) {
        if (focusView == null || activity == null || !CommonUtilsKt.isShouldHideKeyboard(focusView, ev)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        focusView.clearFocus();
    }

    /**
     * A whole number in Chinese numerals: 0 → "零", 12 → "十二", 105 → "一百零五",
     * 20003 → "二万零三". Negative numbers get "负" in front.
     */
    public static String intToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + intToChinese(-(long) number);
        }
        return intToChinese((long) number);
    }

    private static String intToChinese(long number) {
        // Sections of four digits, lowest first: 20003 → [3, 2].
        java.util.List<Integer> sections = new java.util.ArrayList<>();
        while (number > 0) {
            sections.add((int) (number % 10000));
            number /= 10000;
        }
        StringBuilder result = new StringBuilder();
        boolean zeroPending = false;
        for (int i = sections.size() - 1; i >= 0; i--) {
            int section = sections.get(i);
            if (section == 0) {
                zeroPending = result.length() > 0;
                continue;
            }
            // A gap before this section (an empty section, or fewer than four digits after a
            // higher one) is read as one 零.
            if (result.length() > 0 && (zeroPending || section < 1000)) {
                result.append(DIGITS[0]);
            }
            result.append(sectionToChinese(section)).append(SECTIONS[i]);
            zeroPending = false;
        }
        String text = result.toString();
        // "一十" at the start is read "十", as in 十二.
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return text;
    }

    /** 1..9999 without a leading 零, e.g. 105 → "一百零五", 1010 → "一千零一十". */
    private static String sectionToChinese(int section) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int divisor = (int) Math.pow(10, unit);
            int digit = section / divisor % 10;
            if (digit == 0) {
                if (text.length() > 0) {
                    zero = true;
                }
                continue;
            }
            if (zero) {
                text.append(DIGITS[0]);
                zero = false;
            }
            text.append(DIGITS[digit]).append(UNITS[unit]);
        }
        return text.toString();
    }
}
