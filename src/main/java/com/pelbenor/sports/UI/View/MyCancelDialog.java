/*
 * Extends MyDialog with a cancel button and a cancelable switch. The overrides only narrow the
 * return type, so chained calls stay on MyCancelDialog and can reach setNegativeButton and
 * setCancelable.
 */
package com.pelbenor.sports.UI.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.utils.MeasureUtils;

/**
 * MyDialog 加一个取消按钮（在确定按钮左边），并可设置是否可取消。
 */
public class MyCancelDialog extends MyDialog {
    private TextView btn_neg;

    public MyCancelDialog(Context context) {
        super(context);
    }

    @Override
    public MyCancelDialog builder() {
        super.builder();
        // The cancel button is inserted at index 0 after super.builder() has added the confirm
        // button, so cancel sits on the left and confirm moves right. Equal weights split the row
        // between them.
        btn_neg = addButton(R.color.color_f4, 0);
        ((LinearLayout.LayoutParams) btn_neg.getLayoutParams()).rightMargin = MeasureUtils.dip2px(context, 12);
        // The default uses the cancel label and a null listener, so a tap only closes the dialog
        // until setNegativeButton is called again.
        setNegativeButton(context.getString(R.string.cancel), null);
        return this;
    }

    @Override
    public MyCancelDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public MyCancelDialog setMsg(String msg) {
        super.setMsg(msg);
        return this;
    }

    @Override
    public MyCancelDialog setIcon(Drawable icon) {
        super.setIcon(icon);
        return this;
    }

    @Override
    public MyCancelDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        super.setPositiveButton(text, colorRes, listener);
        return this;
    }

    public MyCancelDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setNegativeButton(text, R.color.black, listener);
    }

    public MyCancelDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btn_neg, text, colorRes, listener);
        return this;
    }

    public MyCancelDialog setCancelable(boolean cancelable) {
        // With false, the back key no longer closes the dialog, and only the buttons close it.
        dialog.setCancelable(cancelable);
        return this;
    }
}
