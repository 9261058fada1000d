// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout: the calls its listeners make back on the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
