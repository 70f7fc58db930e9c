package com.fenlara.goweb3.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows its content, for a pager inside a scrolling parent (the wallet
 * dashboard's market pages). It takes the height of the page now shown; before the pages have been
 * laid out once it takes the tallest page. requestLayout() after a page change resizes it. A height
 * fixed in the layout (EXACTLY) is kept.
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int childWidth = width - getPaddingLeft() - getPaddingRight();
            // Pages sit side by side, page n starting at paddingLeft + n * (page width + margin).
            int currentLeft = getPaddingLeft() + getCurrentItem() * (childWidth + getPageMargin());
            int tallest = 0;
            int current = -1;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (lp.isDecor || child.getVisibility() == GONE) {
                    continue;
                }
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                tallest = Math.max(tallest, h);
                if (child.getRight() > child.getLeft() && child.getLeft() == currentLeft) {
                    current = h;
                }
            }
            int height = current >= 0 ? current : tallest;
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
