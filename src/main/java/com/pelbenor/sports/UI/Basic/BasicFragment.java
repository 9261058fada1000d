/*
 * Serves as the base for the app's fragments: onCreateView hands view creation to initView, and
 * every subclass must also supply reShow. The two helpers pass work to the main thread through the
 * host activity and skip it without error when the fragment has no activity.
 */
package com.pelbenor.sports.UI.Basic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * 所有 Fragment 的基类：视图由 initView 创建，子类是自己控件的点击监听
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 页面再次显示时调用
     */
    public abstract void reShow();

    /**
     * 可在任意线程调用，Toast 在主线程显示；Fragment 已离开 Activity 时不显示
     */
    public void showToast(final String msg) {
        // The activity is fetched once, here, so the toast still uses it even if the fragment
        // detaches before the Runnable runs.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 可在任意线程调用，r 在主线程运行；Fragment 已离开 Activity 时丢下（界面已不在）
     */
    public void runOnUiThread(Runnable r) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(r);
        }
    }
}
