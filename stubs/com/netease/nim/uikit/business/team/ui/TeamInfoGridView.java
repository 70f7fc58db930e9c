// Stands in for NetEase's IM UI kit (com.netease.nim.uikit), which no registry serves.
package com.netease.nim.uikit.business.team.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView that is as tall as all its rows, for use inside a scrolling page. */
public class TeamInfoGridView extends GridView {

    public TeamInfoGridView(Context context) {
        super(context);
    }

    public TeamInfoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamInfoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expanded);
    }
}
