/*
 * Stand-in for GSYVideoPlayer's video.StandardGSYVideoPlayer, decoding nothing. Views: the cover
 * (setThumbImageView), a top bar with the back button and the title, a centred start button "播放" and a
 * "全屏" button. A tap on the start button (or on the cover when setThumbPlay(true)) "plays": it hides the
 * cover and reports onPrepared(url, title); PLAY_MS later play ends, the cover shows again and onAutoComplete
 * is reported. startWindowFullscreen only marks fullscreen (shows the back button, reports onEnterFullscreen);
 * the back button, or clearFullscreenLayout(), leaves it and reports onQuitFullscreen.
 * getLayoutId() is 0: the views are built in code, nothing is inflated. setRotateViewAuto, setPlayTag,
 * setShowFullAnimation, setNeedLockFull and setPlayPosition are taken and not used.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int PLAY_MS = 2000;

    private final FrameLayout thumbLayout;
    private final TextView backButton;
    private final TextView titleTextView;
    private final TextView startButton;
    private final TextView fullscreenButton;
    private StandardVideoAllCallBack callBack;
    private String url;
    private String title;
    private boolean thumbPlay;
    private boolean playing;
    private boolean fullscreen;
    private int backVisibility;

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            playing = false;
            thumbLayout.setVisibility(VISIBLE);
            if (callBack != null) {
                callBack.onAutoComplete(url, title);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbLayout = new FrameLayout(context);
        addView(thumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        backButton = text(context, "返回");
        titleTextView = text(context, "");
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = text(context, "播放");
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = text(context, "全屏");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay();
            }
        });
        thumbLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thumbPlay) {
                    startPlay();
                }
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreen) {
                    clearFullscreenLayout();
                }
            }
        });
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(20, 20, 20, 20);
        return tv;
    }

    private void startPlay() {
        // A tap while playing is ignored here, whereas the library's start button pauses playback.
        if (playing) {
            return;
        }
        playing = true;
        thumbLayout.setVisibility(GONE);
        if (callBack != null) {
            callBack.onPrepared(url, title);
        }
        postDelayed(complete, PLAY_MS);
    }

    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        thumbLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public View getStartButton() {
        return startButton;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setPlayTag(String playTag) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns this same view, only flagged as fullscreen, whereas the library builds a separate
     * player in the window's content view and returns that one.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!fullscreen) {
            fullscreen = true;
            backVisibility = backButton.getVisibility();
            backButton.setVisibility(VISIBLE);
            if (callBack != null) {
                callBack.onEnterFullscreen(url, title);
            }
        }
        return this;
    }

    public void clearFullscreenLayout() {
        fullscreen = false;
        backButton.setVisibility(backVisibility);
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title);
        }
    }
}
