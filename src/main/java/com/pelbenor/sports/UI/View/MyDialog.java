/*
 * Builds a centred alert entirely in code. builder() lays out a rounded white card with an icon,
 * title, message and a row of buttons, then wraps it in a Dialog with no title. builder() must be
 * called before any setter or show(), since every field those use is created there. The static
 * helpers text, round and closing are shared with BottomDialog. The subclass MyCancelDialog also
 * reuses addButton and setButton through the protected fields.
 */
package com.pelbenor.sports.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.utils.MeasureUtils;

/**
 * 居中的提示框：图标、标题、内容和一个确定按钮。按钮先关闭对话框，再执行它的监听（null 只关闭）。
 * 用法：new MyDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show();
 */
public class MyDialog {
    protected Context context;
    protected Dialog dialog;
    /**
     * This field is protected so MyCancelDialog can add and label its own button in the same row.
     */
    protected LinearLayout ll_buttons;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_msg;
    private TextView btn_pos;

    public MyDialog(Context context) {
        this.context = context;
    }

    public MyDialog builder() {
        int pad = MeasureUtils.dip2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackground(round(context, R.color.white));

        iv_icon = new ImageView(context);
        // The icon and title start GONE and appear only after setIcon or setTitle. The message
        // stays visible but is empty until setMsg.
        iv_icon.setVisibility(View.GONE);
        int size = MeasureUtils.dip2px(context, 56);
        layout.addView(iv_icon, new LinearLayout.LayoutParams(size, size));
        tv_title = text(context, 18, R.color.black);
        tv_title.getPaint().setFakeBoldText(true);
        tv_title.setVisibility(View.GONE);
        layout.addView(tv_title);
        tv_msg = text(context, 15, R.color.gray);
        tv_msg.setPadding(0, pad / 2, 0, pad);
        layout.addView(tv_msg);
        ll_buttons = new LinearLayout(context);
        layout.addView(ll_buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This is the first button in the row, and while it is alone its weight gives it the whole
        // width.
        btn_pos = addButton(R.color.colorAccent, 0);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The card is 80% of the screen width, for example 864px on a 1080px display. The
        // transparent window background lets the rounded corners show.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The default is the confirm label in white on the accent background, with a null listener
        // so a tap only closes the dialog.
        setPositiveButton(context.getString(R.string.confirm), R.color.white, null);
        return this;
    }

    public MyDialog setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
        return this;
    }

    public MyDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public MyDialog setMsg(String msg, int colorRes) {
        // The color is set before the text and stays in effect for later setMsg calls.
        tv_msg.setTextColor(context.getResources().getColor(colorRes));
        return setMsg(msg);
    }

    public MyDialog setIcon(Drawable icon) {
        iv_icon.setImageDrawable(icon);
        iv_icon.setVisibility(View.VISIBLE);
        return this;
    }

    public MyDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btn_pos, text, colorRes, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /** 按钮：先关闭对话框，再执行监听 */
    protected void setButton(TextView button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(context.getResources().getColor(colorRes));
        button.setOnClickListener(closing(dialog, listener));
    }

    /** 先关闭对话框，再执行监听（null 只关闭） */
    static View.OnClickListener closing(final Dialog dialog, final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is closed even when the
                // listener throws. A null listener makes the button a plain close.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
    }

    /** 按钮行里加一个等宽按钮，index 为位置 */
    protected TextView addButton(int bgColorRes, int index) {
        TextView button = text(context, 16, R.color.black);
        button.setBackground(round(context, bgColorRes));
        // Width 0 with weight 1 splits the row evenly, so two buttons each get half of what the
        // margins leave. index sets their left-to-right order.
        ll_buttons.addView(button, index, new LinearLayout.LayoutParams(0, MeasureUtils.dip2px(context, 40), 1));
        return button;
    }

    static GradientDrawable round(Context context, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(context.getResources().getColor(colorRes));
        // The corner radius is 8dp, converted to pixels by dip2px.
        drawable.setCornerRadius(MeasureUtils.dip2px(context, 8));
        return drawable;
    }

    static TextView text(Context context, int sp, int colorRes) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) takes sp, so a size of 16 scales with the user's font setting.
        textView.setTextSize(sp);
        textView.setTextColor(context.getResources().getColor(colorRes));
        return textView;
    }
}
