package h.a.a.a.e;

import android.app.Activity;

/**
 * 当前显示的 Activity（BasicActivity 在 onCreate、onResume 中更新）
 */
public class AppContext {

    public static Activity currentActivity;
}
