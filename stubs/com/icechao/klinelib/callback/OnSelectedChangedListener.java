/*
 * Stand-in for klinelib's OnSelectedChangedListener (com.icechao.klinelib.callback): told which
 * bar the user selected, with its open, high, low, close and volume values.
 */
package com.icechao.klinelib.callback;

import com.icechao.klinelib.base.BaseKChartView;

public interface OnSelectedChangedListener {
    void onSelectedChanged(BaseKChartView view, int index, float... values);
}
