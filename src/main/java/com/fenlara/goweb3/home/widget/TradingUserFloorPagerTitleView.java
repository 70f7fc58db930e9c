package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the trading floors. The caller sets one text colour for both states (the pill
 * behind the selected tab marks it), so selection only makes the title bold.
 */
public class TradingUserFloorPagerTitleView extends SimplePagerTitleView {

    public TradingUserFloorPagerTitleView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT);
    }
}
