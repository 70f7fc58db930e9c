// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the view below the
// content that is pulled up to load more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Shows that there is no more data to load (or, with false, that there may be again). */
    void setNoMoreData(boolean noMoreData);
}
