/*
 * Resizes the activity's content view to the visible window area while the soft keyboard covers
 * part of it. assistActivity attaches a global layout listener to the first child of
 * android.R.id.content. On each layout pass the visible frame's bottom is compared with the last
 * value seen, and the child's height is set either to the visible part or back to MATCH_PARENT.
 * Call it after setContentView, once that child exists.
 */
package com.pelbenor.sports.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏下 adjustResize 不起作用的问题：软键盘弹出时把内容布局的高度改成可见区域的高度，
 * 收起时恢复。
 */
public class AndroidBug5497Workaround {
    private View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Skipping an unchanged bottom also stops the requestLayout below from triggering this
        // listener again and again.
        if (r.bottom == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = r.bottom;
        int rootHeight = mChildOfContent.getRootView().getHeight();
        int[] location = new int[2];
        ((View) mChildOfContent.getParent()).getLocationOnScreen(location);
        ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
        // 可见区域比整个窗口矮四分之一以上，认为键盘弹出了
        params.height = rootHeight - r.bottom > rootHeight / 4 ? r.bottom - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
        mChildOfContent.requestLayout();
    }
}
