package com.fenlara.goweb3.home.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The trading floors' tab highlight: a rounded block behind the whole selected tab (the callers set
 * its height to the tab button's and the radius to half of it, so it reads as a pill) that slides
 * with the pager.
 */
public class TradingUserPagerIndicator extends LinePagerIndicator {

    public TradingUserPagerIndicator(Context context) {
        super(context);
        setMode(MODE_MATCH_EDGE);
    }
}
