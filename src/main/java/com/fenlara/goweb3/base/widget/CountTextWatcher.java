/*
 * Enforces a decimal-amount format on an EditText as the user types. onTextChanged trims the
 * digits after the point, turns a lone "." into "1." and clears text that starts with 0.
 * afterTextChanged then posts the field's current text as a TradeSellNumberEvent, clears the
 * companion field, shows or hides the image, and caps the value at max. Every setText call here
 * runs this watcher again on the same field.
 */
package com.fenlara.goweb3.base.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.fenlara.goweb3.base.event.TradeSellNumberEvent;
import com.fenlara.goweb3.base.utils.CommonUtilsKt;

import org.simple.eventbus.EventBus;

public class CountTextWatcher implements TextWatcher {
    /**
     * Upper bound for the amount. When it is zero or less, any non-empty entry is replaced by
     * 0.00.
     */
    private double max = 0;
    /**
     * How many digits are kept after the decimal point.
     */
    private int digits = 2;

    private final EditText editText;
    /**
     * Companion field that is cleared on every change; it may be null.
     */
    private EditText view;
    /**
     * Shown when the text is non-empty and hidden when it is empty; it may be null.
     */
    private ImageView imageView;


    public CountTextWatcher(EditText editText, ImageView imageView, double max, EditText view) {
        this.editText = editText;
        this.imageView = imageView;
        this.max = max;
        this.view = view;
        editText.setLongClickable(false);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CountTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        if (s.toString().contains(".")) {

            // Example with digits 2 and "12.345": 6-1-2=3 is more than 2, so the text is cut to
            // subSequence(0, 5), giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                // setText leaves the caret at the start, so it is moved back to the end.
                editText.setSelection(editText.getText().length());
            }
        }
        //判断输入是否只有.
        if (s.toString().trim().equals(".")) {
            //小数点前自动补“1”
            s = "1" + s;
            editText.setText(s);
            // "." becomes "1." and the caret goes after the point.
            editText.setSelection(2);
        }

        //以“0”开头且不为“0.00”时清空输入
        if (s.toString().startsWith("0")
                && !s.toString().equals("0.00")) {

            if (s.toString().equals("0.00")) {
                editText.setText("0.00");
            } else {
                // For example, "05" and "0.5" both become empty.
                editText.setText("");
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself, so this sees any text set during onTextChanged.
        String content = editText.getText().toString();
        EventBus.getDefault().post(new TradeSellNumberEvent(content));
        if (view != null) {
            view.setText("");
        }

        // 0.00 is the value set below when max is not positive. Returning here stops that setText
        // from looping through this method forever.
        if (content.equals("0.00")) {
            return;
        }

        if (StringUtils.isTrimEmpty(content)) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (max > 0) {
                // Example with max 100: "150" is replaced by 100 formatted through
                // transformPriceByDecimalFormat.
                if (Double.parseDouble(content) > max) {
                    editText.setText(CommonUtilsKt.transformPriceByDecimalFormat(max, null));
                }
            } else {
                editText.setText("0.00");
            }
        }
    }

    /**
     * Applies from the next text change; the current text is not checked again.
     */
    public void setMax(double max) {
        this.max = max;
    }
}
