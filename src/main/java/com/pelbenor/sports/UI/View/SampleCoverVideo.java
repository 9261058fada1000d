/*
 * Video player that shows a cover picture before playback: loadCoverImage creates one
 * center-cropped ImageView on first use, hands it to the player as its thumb, and loads the
 * picture into it with Glide.
 */
package com.pelbenor.sports.UI.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面图的播放器：loadCoverImage 用 Glide 把封面加载进 thumb。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCoverImage(String url, int res) {
        // Creating the view lazily means repeated calls reuse the same thumb, and each later call
        // only starts a new Glide load, with res shown while loading and on failure.
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(mCoverImage);
        }
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(res).error(res))
                .into(mCoverImage);
    }
}
