package com.fenlara.goweb3.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take only a number with at most two decimals: one ".", no more than two
 * digits after it, and a "." typed first becomes "0.".
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private static final int DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.equals(".")) {
            return "0.";
        }
        if (!result.matches("\\d*\\.?\\d*")) {
            return keep(dest, dstart, dend);
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > DIGITS) {
            return keep(dest, dstart, dend);
        }
        return null;
    }

    /** Refuses the edit: nothing is inserted, and anything it would delete stays. */
    private static CharSequence keep(Spanned dest, int dstart, int dend) {
        return dest.subSequence(dstart, dend);
    }
}
