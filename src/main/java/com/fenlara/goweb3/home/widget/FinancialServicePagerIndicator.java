package com.fenlara.goweb3.home.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenlara.goweb3.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Indicator of the financial service's buy / sell tabs: a line in the theme colour under the
 * selected title's text, sliding with the pager. The screen keeps it at zero height, so the
 * selected tab shows by its title colour alone.
 */
public class FinancialServicePagerIndicator extends LinePagerIndicator {

    public FinancialServicePagerIndicator(Context context) {
        super(context);
        setMode(MODE_WRAP_CONTENT);
        setColors(ContextCompat.getColor(context, R.color.app_color_theme));
    }
}
