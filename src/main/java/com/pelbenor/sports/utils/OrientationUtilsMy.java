/*
 * Sets the activity's requested orientation for a video player from two sources: the orientation
 * sensor and explicit calls. The listener is enabled in the constructor and maps sensor angles to
 * portrait, landscape or reverse landscape. resolveByClick and backToProtVideo set the orientation
 * directly and set clicked, which mutes the sensor until the device is physically turned the same
 * way. Call releaseListener or setEnable(false) to stop receiving sensor events.
 */
package com.pelbenor.sports.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放器的横竖屏切换：点击切换、退出全屏回竖屏，开启时跟随手机方向旋转
 * （setRotateWithSystem(true) 时只在系统自动旋转打开时跟随）。
 */
public class OrientationUtilsMy {
    private Activity activity;
    private OrientationEventListener orientationEventListener;
    private boolean rotateWithSystem = true;
    /** 0 竖屏，1 横屏，2 反向横屏 */
    private int screenType = 0;
    /** 点击切换后，等手机转到同一方向再跟随传感器 */
    private boolean clicked;

    public OrientationUtilsMy(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // The system setting is read on every event, so toggling auto-rotate takes effect
                // without re-enabling the listener.
                if (rotateWithSystem && Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
                    return;
                }
                int type;
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                } else if (rotation >= 300 || rotation <= 30) {
                    type = 0;
                } else if (rotation >= 240) {
                    type = 1;
                } else if (rotation >= 60 && rotation <= 120) {
                    type = 2;
                } else {
                    return;
                }
                if (clicked) {
                    // Only portrait versus not-portrait is compared, so after a click into
                    // landscape either landscape angle ends the hold. For example, screenType 1
                    // with sensor type 2 clears clicked without rotating, and the next reading
                    // rotates as usual.
                    if ((type == 0) == (screenType == 0)) {
                        clicked = false;
                    }
                    return;
                }
                setScreenType(type);
            }
        };
        orientationEventListener.enable();
    }

    private void setScreenType(int type) {
        // Without this check, repeated sensor readings in the same band would call
        // setRequestedOrientation on every event.
        if (type == screenType) {
            return;
        }
        screenType = type;
        activity.setRequestedOrientation(type == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : type == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /** 点击全屏按钮：竖屏转横屏，横屏转竖屏 */
    public void resolveByClick() {
        clicked = true;
        setScreenType(screenType == 0 ? 1 : 0);
    }

    /** 退出全屏时回到竖屏 */
    public void backToProtVideo() {
        // If the screen is already portrait there is nothing to undo, so clicked is left as it
        // was.
        if (screenType != 0) {
            clicked = true;
            setScreenType(0);
        }
    }

    public void setEnable(boolean enable) {
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
    }

    public void releaseListener() {
        orientationEventListener.disable();
    }
}
