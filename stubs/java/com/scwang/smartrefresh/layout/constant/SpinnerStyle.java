// Stand-in for SmartRefreshLayout 1.x constant.SpinnerStyle (only the style the app uses).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
