/*
 * Pager tab title whose text color fades between the normal and selected colors as the pager
 * scrolls, with no scaling.
 */
package com.fenlara.goweb3.base.utils;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MineColorTransitionPagerTitleView extends SimplePagerTitleView {

    public MineColorTransitionPagerTitleView(Context context) {
        super(context);
    }
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        // At leavePercent 0 the title keeps the selected color, and at 1 it reaches the normal
        // color.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Style 0 is the normal style, which clears any bold set elsewhere; super is not called.
        setTypeface(Typeface.defaultFromStyle(0));
    }
}
