// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the layout as its
// listeners and header creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
