/*
 * Builds, in code, a sheet at the bottom of the screen with up to three stacked text buttons.
 * builder() must run first, because it creates the buttons, hidden, and the dialog. Each
 * setXButton call then fills one slot, shows it and wraps its listener with MyDialog.closing,
 * which needs the dialog to exist. show() only shows the dialog.
 */
package com.pelbenor.sports.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.utils.MeasureUtils;

/**
 * 底部弹出的三个按钮，只显示设置过的。按钮先关闭对话框，再执行它的监听（null 只关闭）。
 */
public class BottomDialog {
    private Context context;
    private Dialog dialog;
    private TextView[] buttons = new TextView[3];

    public BottomDialog(Context context) {
        this.context = context;
    }

    public BottomDialog builder() {
        int pad = MeasureUtils.dip2px(context, 10);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < buttons.length; i++) {
            // The third slot gets gray text and a full pad above it instead of pad / 5. With pad
            // at 10dp, the first two buttons are 2dp apart and the third sits 10dp below them.
            buttons[i] = MyDialog.text(context, 16, i == 2 ? R.color.gray : R.color.black);
            buttons[i].setBackground(MyDialog.round(context, R.color.white));
            buttons[i].setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MeasureUtils.dip2px(context, 48));
            params.topMargin = i == 2 ? pad : pad / 5;
            layout.addView(buttons[i], params);
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // The transparent window background lets the rounded white button backgrounds show, with
        // the layout padding acting as a margin. Bottom gravity and MATCH_PARENT width pin the
        // sheet to the bottom, across the full screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public BottomDialog setOneButton(String text, View.OnClickListener listener) {
        return setButton(0, text, listener);
    }

    public BottomDialog setTwoButton(String text, View.OnClickListener listener) {
        return setButton(1, text, listener);
    }

    public BottomDialog setThreeButton(String text, View.OnClickListener listener) {
        return setButton(2, text, listener);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Calling a setter again replaces the text and listener; a slot that is never set stays GONE
     * and takes no space.
     */
    private BottomDialog setButton(int index, String text, View.OnClickListener listener) {
        buttons[index].setText(text);
        buttons[index].setVisibility(View.VISIBLE);
        buttons[index].setOnClickListener(MyDialog.closing(dialog, listener));
        return this;
    }
}
