/*
 * Watches an EditText holding a sell amount, limited by a whole-number max. While text changes, it
 * cuts the input to the allowed number of decimals, makes "." into "1." and empties input that
 * begins with 0. Once the change is done, it broadcasts the text on the event bus, empties the
 * linked field, toggles the image and clamps the amount. Since setText re-enters this watcher, the
 * "0.00" return is what ends the clamp-to-zero chain.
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

public class CountTextWatcherForUserSell implements TextWatcher {
    /**
     * Whole-number ceiling. The parsed decimal text is compared against it, so with max 2, "2.5"
     * is clamped.
     */
    private int max = 0;
    /**
     * Number of decimals allowed after the point.
     */
    private int digits = 2;

    private final EditText editText;
    private EditText view;
    private ImageView imageView;
    /**
     * Long clicks are switched off on the watched field.
     */
    public CountTextWatcherForUserSell(EditText editText, ImageView imageView, int max, EditText view) {
        this.editText = editText;
        this.imageView = imageView;
        this.max = max;
        this.view = view;
        editText.setLongClickable(false);
    }

    /**
     * Chainable setter for the decimal count.
     */
    public CountTextWatcherForUserSell setDigits(int digits) {
        this.digits = digits;
        return this;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        if (s.toString().contains(".")) {

            // Example with digits 2 and "3.141": 5-1-1=3 is more than 2, so the text is cut at
            // index 1+2+1=4, giving "3.14".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                // Puts the caret back at the end after the replacement.
                editText.setSelection(editText.getText().length());
            }
        }
        //判断输入是否只有.
        if (s.toString().trim().equals(".")) {
            //小数点前自动补“1”
            s = "1" + s;
            editText.setText(s);
            // Index 2 is just past the point in "1.".
            editText.setSelection(2);
        }

        //以“0”开头且不为“0.00”时清空输入
        if (s.toString().startsWith("0")
                && !s.toString().equals("0.00")) {

            if (s.toString().equals("0.00")) {
                editText.setText("0.00");
            } else {
                // Any leading-zero text other than exactly 0.00 ends up empty.
                editText.setText("");
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        String content = editText.getText().toString();
        EventBus.getDefault().post(new TradeSellNumberEvent(content));
        if (view != null) {
            view.setText("");
        }
        // 0.00 is already the floor value, so it is left untouched. This also ends the re-entry
        // caused by the setText below.
        if (content.equals("0.00")) {
            return;
        }

        // Blank text hides the image; any other text shows it.
        if (StringUtils.isTrimEmpty(content)) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (max > 0) {
                // Example with max 5: "7" is rewritten to the formatted 5.
                if (Double.parseDouble(content) > max) {
                    editText.setText(CommonUtilsKt.transformPriceByDecimalFormat(max, null));
                }
            } else {
                editText.setText("0.00");
            }
        }
    }

    /**
     * Only later edits are checked against the new ceiling.
     */
    public void setMax(int max) {
        this.max = max;
    }
}
