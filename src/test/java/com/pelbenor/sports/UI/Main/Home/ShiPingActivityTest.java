/*
 * Tests ShiPingActivity, a screen with a category list (rv_title) and a video list (rv_content).
 * Tapping a category reloads the videos and recolors the tabs, and tapping a video starts
 * VideoActivity. The helpers read only children that are laid out, not adapter items, so two tests
 * use a taller screen to get all three rows of a category on screen. The last test checks that
 * sensor events after destroy no longer change the requested orientation.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Main.RegProgramme.VideoActivity;
import com.pelbenor.sports.UI.View.SampleCoverVideo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShiPingActivityTest extends AppTest {

    /**
     * Collects the text of the given view id from each attached child in on-screen order; items
     * that are not laid out are absent.
     */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Reads the text color of the i-th visible tab. The tests use it to tell the selected tab
     * (accent color) from the others (black).
     */
    private static int color(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_tab)).getCurrentTextColor();
    }

    /** 屏幕高一些，让一类的三个视频都显示出来 */
    @Test
    @Config(qualifiers = "h900dp")
    public void listsClassesAndVideosAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShiPingActivity.class).putExtra("title", "视频");
        ShiPingActivity activity = Robolectric.buildActivity(ShiPingActivity.class, intent).setup().get();
        assertEquals("视频", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView classes = activity.findViewById(R.id.rv_title);
        RecyclerView videos = activity.findViewById(R.id.rv_content);
        waitFor(() -> classes.getChildCount() == 3 && videos.getChildCount() == 3);
        assertEquals(List.of("足球", "篮球", "羽毛球"), texts(classes, R.id.tv_tab));
        int accent = activity.getColor(R.color.colorAccent);
        assertEquals(accent, color(classes, 0));
        assertEquals(List.of("足球基础传球教学", "射门技巧精讲", "守门员扑救训练"), texts(videos, R.id.tv_video_title));
        // Each video row's date field shows the category name rather than a date.
        assertEquals(List.of("足球", "足球", "足球"), texts(videos, R.id.tv_video_date));

        classes.getChildAt(1).performClick();
        // The reload is asynchronous, so the test waits for the new titles as well as the count;
        // checking the count alone could pass on the old rows.
        waitFor(() -> videos.getChildCount() == 3
                && texts(videos, R.id.tv_video_title).equals(List.of("篮球运球入门", "三步上篮分解", "投篮姿势纠正")));
        assertEquals(accent, color(classes, 1));
        assertEquals(activity.getColor(R.color.black), color(classes, 0));

        // Each pair holds the number in the expected video url and the title. For example, row 0
        // must start VideoActivity with a url ending in /video/704.mp4 and its title, and jianjie
        // must carry the category.
        String[][] expected = {{"704", "篮球运球入门"}, {"705", "三步上篮分解"}};
        for (int i = 0; i < expected.length; i++) {
            videos.getChildAt(i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("http://203.0.113.10:8001/video/" + expected[i][0] + ".mp4", started.getStringExtra("url"));
            assertEquals(expected[i][1], started.getStringExtra("title"));
            assertEquals("篮球", started.getStringExtra("jianjie"));
        }

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }


    /** 快速点两个类别：只显示后点的那一类，不混在一起 */
    @Test
    @Config(qualifiers = "h900dp")
    public void twoQuickTapsShowOnlyTheLastCategory() throws Exception {
        ShiPingActivity activity = Robolectric.buildActivity(ShiPingActivity.class).setup().get();
        RecyclerView classes = activity.findViewById(R.id.rv_title);
        RecyclerView videos = activity.findViewById(R.id.rv_content);
        waitFor(() -> classes.getChildCount() == 3 && videos.getChildCount() == 3);
        // The two taps come without any wait in between, and only the second category may end up
        // shown.
        classes.getChildAt(1).performClick();
        classes.getChildAt(2).performClick();
        List<String> badminton = List.of("羽毛球握拍方法", "高远球发力要点", "网前小球技巧");
        waitFor(() -> texts(videos, R.id.tv_video_title).equals(badminton));
        // After the expected list appears, a short sleep and another waitFor give a late answer
        // for the first tap time to land. If it replaced or extended the list, the final
        // assertions would catch it.
        Thread.sleep(300);
        waitFor(() -> true);
        // An item count of 3 rules out the two categories being merged into six rows.
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals(badminton, texts(videos, R.id.tv_video_title));
    }

    /** 页面关掉后不再跟着手机方向转 */
    @Test
    public void closedScreenNoLongerFollowsThePhone() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // An accelerometer is registered with the shadow SensorManager before the activity is
        // built.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ActivityController<ShiPingActivity> controller = Robolectric.buildActivity(ShiPingActivity.class).setup();
        RecyclerView videos = controller.get().findViewById(R.id.rv_content);
        waitFor(() -> videos.getChildCount() > 0);
        ((SampleCoverVideo) videos.getChildAt(0).findViewById(R.id.video_item_player)).getStartButton().performClick();
        int before = controller.get().getRequestedOrientation();
        controller.pause().stop().destroy();
        // An event with gravity along x arrives after destroy. The requested orientation must
        // still equal the value read before the activity closed.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{9.8f, 0, 0}).setTimestamp(1).build());
        assertEquals(before, controller.get().getRequestedOrientation());
    }
}
