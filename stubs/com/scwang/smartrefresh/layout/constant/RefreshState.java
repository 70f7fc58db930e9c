// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the states a
// SmartRefreshLayout goes through while pulled, refreshing and loading more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
