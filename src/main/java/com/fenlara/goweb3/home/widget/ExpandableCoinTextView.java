package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenlara.goweb3.R;

/**
 * The coin detail's foldable introduction: an ExpandableTextView on layout_coin_expandable_view
 * (text and tip, no divider).
 */
public class ExpandableCoinTextView extends ExpandableTextView {

    public ExpandableCoinTextView(Context context) {
        this(context, null);
    }

    public ExpandableCoinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableCoinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.layout_coin_expandable_view);
    }
}
