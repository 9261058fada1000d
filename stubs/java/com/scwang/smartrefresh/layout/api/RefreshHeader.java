// Stand-in for SmartRefreshLayout 1.x api.RefreshHeader: only a parameter type of onHeaderMoving here.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
