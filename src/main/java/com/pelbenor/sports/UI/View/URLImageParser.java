/*
 * Html.ImageGetter that returns an empty LevelListDrawable at once, so Html can lay out the text
 * immediately, then fills it when Glide delivers the image. The same TextView caps the image width
 * and is given its own text again so that its spans pick up the new size.
 */
package com.pelbenor.sports.UI.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 里的图片：先返回一个空的占位 drawable，Glide 加载完成后填进去（宽于 TextView 时按宽缩放），
 * 再重新 setText 让 TextView 重绘。
 */
public class URLImageParser implements Html.ImageGetter {
    private TextView textView;
    private Context context;

    public URLImageParser(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int max = textView.getWidth();
                // A width of 0 means the TextView has not been laid out yet, and the image keeps
                // its own size. Otherwise a 1000×600 image in a 500 px wide view becomes 500×300.
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                // Level 1 selects the loaded image. Until this runs, the drawable has no level
                // entries and empty bounds, so it takes up no space in the text.
                drawable.addLevel(1, 1, resource);
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
