package com.fenlara.goweb3.base.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenlara.goweb3.base.utils.CommonUtilsKt;

import java.math.BigDecimal;

/**
 * Keeps an amount field within max: at most two decimals, a leading "." becomes "0.", and a
 * value above max is replaced by max (formatted, e.g. max 12.5 gives "12.50").
 */
public class AmountTextWatcher implements TextWatcher {
    private static final int DIGITS = 2;

    private final EditText editText;
    private double max;
    /** Set while this watcher rewrites the field, so its own edit is not checked again. */
    private boolean rewriting = false;

    public AmountTextWatcher(EditText editText, double max) {
        this.editText = editText;
        this.max = max;
    }

    /** Raises or lowers the cap that later input is held to. */
    public void setMax(double max) {
        this.max = max;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (rewriting) {
            return;
        }
        String content = s.toString();
        String fixed = content;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - 1 - dot > DIGITS) {
            // "1.234" becomes "1.23".
            fixed = fixed.substring(0, dot + DIGITS + 1);
        }
        if (!fixed.isEmpty() && !fixed.equals("0.") && isAboveMax(fixed)) {
            fixed = CommonUtilsKt.transformPriceByDecimalFormat(BigDecimal.valueOf(max), null);
        }
        if (!fixed.equals(content)) {
            rewriting = true;
            editText.setText(fixed);
            editText.setSelection(fixed.length());
            rewriting = false;
        }
    }

    private boolean isAboveMax(String text) {
        try {
            return new BigDecimal(text).compareTo(BigDecimal.valueOf(max)) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
