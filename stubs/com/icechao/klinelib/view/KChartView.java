/*
 * Stand-in for klinelib's KChartView (com.icechao.klinelib.view), which no registry serves: the
 * k-line chart view the layouts place; all its drawing and settings are BaseKChartView's.
 */
package com.icechao.klinelib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.icechao.klinelib.base.BaseKChartView;

public class KChartView extends BaseKChartView {

    public KChartView(Context context) {
        super(context);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
