/*
 * Serves as the base for the app's activities: on creation and on each resume it records itself in
 * AppContext.currentActivity. It also offers status-bar styling, toasts that can be called from
 * any thread, and a progress dialog built on first use. setSystemBarHeight makes the status bar
 * transparent over the window background, and setSystemBarColor sets that background.
 */
package com.pelbenor.sports.UI.Basic;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.pelbenor.sports.R;

import h.a.a.a.e.AppContext;

/**
 * 所有 Activity 的基类：状态栏设置、Toast、加载框。子类是自己控件的点击监听
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.currentActivity = this;
        // This hook runs inside super.onCreate, so a subclass override runs before the subclass's
        // own setContentView and field setup in its onCreate.
        initLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the field again here means that, after the user returns from another activity,
        // it points back at the one now on screen.
        AppContext.currentActivity = this;
    }

    /**
     * 子类在这里创建自己的对话框（onCreate 中调用）
     */
    protected void initLoadingDialog() {
    }

    /**
     * 状态栏使用标题栏的颜色
     */
    public void setBarHeight() {
        // Only the color is set here; no height, padding or layout flag changes.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
    }

    /**
     * 状态栏透明，内容下移一个状态栏高度，空出的部分显示窗口背景（见 setSystemBarColor）
     */
    public void setSystemBarHeight() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // These flags let content draw under the status bar, and the padding below then pushes it
        // back down by the bar's height.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int height = 0;
        // If the platform has no such dimen, resId is 0, height stays 0 and no padding is added.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = getResources().getDimensionPixelSize(resId);
        }
        findViewById(android.R.id.content).setPadding(0, height, 0, 0);
    }

    /**
     * 状态栏背景（窗口背景）
     */
    public void setSystemBarColor(Drawable drawable) {
        getWindow().setBackgroundDrawable(drawable);
    }

    /**
     * true 为黑色状态栏文字，false 为白色（6.0 以上）
     */
    public void setBlackTextStatusBar(boolean black) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Reading the current flags first keeps the layout flags set by setSystemBarHeight;
            // only the light-status-bar bit is flipped.
            int flags = decor.getSystemUiVisibility();
            if (black) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * 可在任意线程调用，Toast 在主线程显示
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BasicActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    public void showLoading() {
        // The dialog is built on first use and reused after that, so repeated calls show the same
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
