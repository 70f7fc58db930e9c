// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): what a header or a
// footer shows of the layout's state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    /** The view put into the layout. */
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** The refresh or load that this shows has ended, well or not. */
    void onFinish(RefreshLayout refreshLayout, boolean success);
}
