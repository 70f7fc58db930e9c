package com.fenlara.goweb3.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a count field take only a whole number without leading zeros ("0" alone is refused too),
 * so the field holds 1, 2, … or nothing.
 */
public class NumberDigitsInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("[1-9]\\d*")) {
            return keep(dest, dstart, dend);
        }
        return null;
    }

    /** Refuses the edit: nothing is inserted, and anything it would delete stays. */
    private static CharSequence keep(Spanned dest, int dstart, int dend) {
        return dest.subSequence(dstart, dend);
    }
}
