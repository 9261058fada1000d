/*
 * Wraps a view built by the caller in a plain Dialog with no title; the title feature is requested
 * before setContentView, as Dialog requires.
 */
package com.pelbenor.sports.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 报名对话框：居中显示传入的 view。
 */
public class BaoMinngDialog extends Dialog {

    public BaoMinngDialog(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
