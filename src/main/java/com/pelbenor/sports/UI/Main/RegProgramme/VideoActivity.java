/*
 * Plays one video whose address, title and description arrive as intent extras, in a
 * SampleCoverVideo player with its own full-screen and rotation handling. onCreate sets up the
 * player and registers the playback callbacks. Those callbacks, the full-screen button and
 * onDestroy share the OrientationUtilsMy field. Because completion sets that field to null, each
 * user checks for null first. Each time the video is prepared, a fresh rotation helper replaces
 * the old one.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.SampleCoverVideo;
import com.pelbenor.sports.UI.View.SampleListener;
import com.pelbenor.sports.utils.OrientationUtilsMy;

public class VideoActivity extends BasicActivity {
    private SampleCoverVideo vd_player;
    /**
     * Replaced in onPrepared and set to null in onAutoComplete, so it may be null at any later
     * use.
     */
    private OrientationUtilsMy orientationUtils;
    private TextView tv_jianjie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setBarHeight();
        setBlackTextStatusBar(false);

        // onClick below handles this back icon by finishing the activity.
        findViewById(R.id.iv_back).setOnClickListener(this);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String jianjie = getIntent().getStringExtra("jianjie");
        vd_player = findViewById(R.id.video_item_player);
        tv_jianjie = findViewById(R.id.tv_jianjie);
        // A missing extra comes back as null, and string concatenation then shows it as the text
        // "null".
        tv_jianjie.setText(title+jianjie);
        vd_player.getLayoutId();

        vd_player.setUp(url,false,null,title);
        vd_player.setThumbPlay(true);
        vd_player.getTitleTextView().setTextSize(16);
        //设置返回键
        vd_player.getBackButton().setVisibility(View.GONE);

        //设置旋转
        orientationUtils = new OrientationUtilsMy(this, vd_player);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        vd_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through resolveFullBtn so the rotation helper is told about the click
                // before the player switches to full screen.
                resolveFullBtn(VideoActivity.this,vd_player);
            }
        });

        //设置旋转
        vd_player.setRotateViewAuto(true);

        //锁屏按钮
        vd_player.setPlayTag(title);
        //设置是否开启全屏动画，注意：这里要和播放的动画一致，否则会出现动画过渡bug
        vd_player.setShowFullAnimation(false);
        vd_player.setNeedLockFull(true);

        vd_player.setStandardVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                if (orientationUtils != null) {
                    // The old helper is disabled and its listener released before it is replaced,
                    // so two helpers never listen at once.
                    orientationUtils.setEnable(false);
                    orientationUtils.releaseListener();
                    orientationUtils = null;
                }
                // Built only once the video is prepared, so rotation and full screen follow the
                // prepared playback.
                orientationUtils = new OrientationUtilsMy(VideoActivity.this, vd_player);
                orientationUtils.setEnable(true);
                //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                orientationUtils.setRotateWithSystem(false);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                GSYVideoManager.instance().setNeedMute(false);//横屏不保持竖屏比例拉伸

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // After playback ends, resolveFullBtn and onQuitFullscreen skip the helper until
                // the next onPrepared creates a new one.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(false);
                    orientationUtils.releaseListener();
                    orientationUtils = null;
                }

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Returns to portrait on leaving full screen, but only while a helper still
                    // exists.
                    orientationUtils.backToProtVideo();
                }
            }
        });

    }

    //全屏幕按键处理
    private void resolveFullBtn(final Activity activity, final StandardGSYVideoPlayer videoPlayer) {
        // The helper may be null after playback completed; full screen still starts, just without
        // the helper's handling.
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        videoPlayer.startWindowFullscreen(activity, true, true);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper's listener when the activity ends; after completion the helper is
        // already null and released.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
