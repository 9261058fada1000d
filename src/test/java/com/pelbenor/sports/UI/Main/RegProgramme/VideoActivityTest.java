/*
 * Drives VideoActivity and its SampleCoverVideo player with a registered shadow accelerometer. The
 * order matters: orientation follows the phone only after the start button is clicked. The
 * fullscreen button asks for landscape and shows the back button, which leaves fullscreen and
 * returns to portrait. A configuration change to landscape keeps the same activity instance. After
 * PLAY_MS of main-looper time, tilting no longer rotates the screen and fullscreen no longer asks
 * for landscape. The second test checks that a destroyed activity stops reacting to the sensor.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.View.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoActivityTest extends AppTest {

    /** 加速度计：x 方向受重力是横屏，y 方向是竖屏 */
    private static void tilt(SensorManager manager, Sensor sensor, float x, float y) {
        // Values are {x, y, z} in m/s², with z kept at 0. A value of 9.8 on one axis puts gravity
        // along it. Every event reuses the fixed timestamp 1.
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[]{x, y, 0}).setTimestamp(1).build());
    }

    @Test
    public void preparedVideoRotatesAndGoesFullscreen() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // The accelerometer is registered with the shadow SensorManager before the activity is
        // built, so it is available when the activity looks it up.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("url", "http://203.0.113.10:8001/video/704.mp4")
                .putExtra("title", "篮球运球入门").putExtra("jianjie", "篮球");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity activity = controller.get();
        SampleCoverVideo player = activity.findViewById(R.id.video_item_player);
        // tv_jianjie shows title and jianjie joined with no separator: "篮球运球入门" + "篮球".
        assertEquals("篮球运球入门篮球", ((TextView) activity.findViewById(R.id.tv_jianjie)).getText().toString());
        assertEquals("篮球运球入门", player.getTitleTextView().getText().toString());
        // Outside fullscreen the back button is hidden.
        assertEquals(View.GONE, player.getBackButton().getVisibility());

        // 开始播放后跟随手机方向旋转
        player.getStartButton().performClick();
        // x = 9.8 asks for landscape, and then y = 9.8 asks for portrait again.
        tilt(sensors, accelerometer, 9.8f, 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        tilt(sensors, accelerometer, 0, 9.8f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // 全屏按钮转横屏并进入全屏，返回键退出全屏回竖屏
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, player.getBackButton().getVisibility());
        // 手机按请求转成横屏：还是同一个页面，仍在全屏
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Width and height are swapped so the new configuration describes the same screen turned
        // sideways.
        landscape.screenWidthDp = activity.getResources().getConfiguration().screenHeightDp;
        landscape.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(landscape);
        // assertSame shows that the activity was kept rather than recreated, so the player and its
        // fullscreen state survive the change.
        assertSame(activity, controller.get());
        assertEquals(View.VISIBLE, player.getBackButton().getVisibility());
        // Back leaves fullscreen, asks for portrait again and hides the back button.
        player.getBackButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.GONE, player.getBackButton().getVisibility());

        // 播放完后不再旋转，全屏按钮只进入全屏
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandardGSYVideoPlayer.PLAY_MS));
        tilt(sensors, accelerometer, 9.8f, 0);
        player.getFullscreenButton().performClick();
        // After playback ends, fullscreen leaves the requested orientation at portrait but still
        // shows the back button: fullscreen without rotation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, player.getBackButton().getVisibility());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }


    /** 页面关掉后不再跟着手机方向转 */
    @Test
    public void closedScreenNoLongerFollowsThePhone() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("url", "http://203.0.113.10:8001/video/704.mp4").putExtra("title", "篮球运球入门");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        ((SampleCoverVideo) controller.get().findViewById(R.id.video_item_player)).getStartButton().performClick();
        // before is read after playback starts, when the activity would otherwise follow the
        // sensor.
        int before = controller.get().getRequestedOrientation();
        // pause, stop and destroy run in lifecycle order. The tilt that follows must leave the
        // requested orientation as it was.
        controller.pause().stop().destroy();
        tilt(sensors, accelerometer, 9.8f, 0);
        assertEquals(before, controller.get().getRequestedOrientation());
    }
}
