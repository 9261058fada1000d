/*
 * Checks the home screen inside MainActivity: the banner, the recommended list, the category
 * buttons and the news entry. It also checks how the home-page requests behave when the screen
 * closes before the answers arrive or when the server answers with an error. The two JSON helpers
 * re-read stubs/data/sports.json on every call, so the expected rows come straight from that file.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.MainActivity;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Main.Publication.PeiXunActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    /** The items of one class_name in stubs/data/sports.json, in server order. */
    private static List<JsonObject> category(String className) throws Exception {
        // Keeps only items whose class_name matches exactly, in file order. An unknown class gives
        // an empty list.
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : new Gson().fromJson(new FileReader("stubs/data/sports.json"), JsonArray.class)) {
            if (e.getAsJsonObject().get("class_name").getAsString().equals(className)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String classOf(String name) throws Exception {
        // Finds the category of a shown item by its name, and the first item with that name wins.
        // A name that is not in the file fails the test, with the name as the message.
        for (JsonElement e : new Gson().fromJson(new FileReader("stubs/data/sports.json"), JsonArray.class)) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject().get("class_name").getAsString();
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void bannerRecommendedItemsAndButtons() throws Exception {
        MainActivity activity;
        RecyclerView rv;
        List<JsonObject> expected;
        int tries = 0;
        // 推荐的类别是随机选的：重开首页，直到选中一个有两项以上的类别
        do {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The lambda cannot capture rv because rv is reassigned on each try, so the
            // effectively final copy list is what waitFor reads.
            RecyclerView list = rv = activity.findViewById(R.id.rv_tuijian);
            waitFor(() -> list.getChildCount() > 0);
            TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
            // The first row's title identifies the chosen category, and that whole category from
            // the file becomes the expected list.
            expected = category(classOf(first.getText().toString()));
        } while (expected.size() < 2 && ++tries < 50);
        assertTrue(expected.size() >= 2);
        // The list shows the category in reverse file order, so the expected items are reversed
        // before rows are compared by position. For example, file order A, B, C must appear as
        // rows C, B, A.
        Collections.reverse(expected);

        Banner banner = activity.findViewById(R.id.banner);
        // The banner's first child is its ViewPager. The test checks that its adapter holds 2
        // pages and that clicking a page starts no activity.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertTrue(texts(banner).contains("全民健身运动"));
        pages.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertEquals(expected.size(), rv.getAdapter().getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            JsonObject item = expected.get(i);
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
            // Each row shows name, totalTime and price in that order, with the price prefixed by a
            // yuan sign.
            assertEquals(List.of(item.get("name").getAsString(), item.get("totalTime").getAsString(),
                    "￥" + item.get("price").getAsString()), texts(row.itemView));
            row.itemView.findViewById(R.id.cl_tiyu).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PeiXunActivity.class.getName(), intent.getComponent().getClassName());
            // Each pair maps an extra key of the PeiXunActivity intent to the JSON field it must
            // equal. For example, the extra money must carry the item's price and the extra date
            // its totalTime.
            for (String[] k : new String[][]{{"name", "name"}, {"pic", "contentpic"}, {"money", "price"},
                    {"address", "address"}, {"date", "totalTime"}}) {
                assertEquals(item.get(k[1]).getAsString(), intent.getStringExtra(k[0]));
            }
        }

        // buttons and extras are parallel arrays: the i-th button must open BodyActivity with the
        // i-th title and id.
        int[] buttons = {R.id.ll_1_home, R.id.ll_4_home, R.id.ll_5_home, R.id.ll_6_home};
        String[][] extras = {{"足球", "11"}, {"羽毛球", "1"}, {"篮球", "13"}, {"网球", "12"}};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(BodyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(extras[i][0], intent.getStringExtra("title"));
            assertEquals(extras[i][1], intent.getStringExtra("id"));
        }
        activity.findViewById(R.id.cl_1).performClick();
        assertEquals(ZiXunActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }


    /** 首页关掉后才到的回答（推荐列表、俱乐部活动）被丢下，应用不崩溃 */
    @Test
    public void answersAfterTheAppClosedAreDropped() throws Exception {
        // The test waits until the server has received at least two requests and destroys the
        // activity before calling release. That way the answers come in after the screen is gone,
        // and assertNoThreadDied checks that handling them did not kill a thread.
        try (OwnServer server = new OwnServer(200, "{\"data\":[],\"val\":[]}", true)) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> server.received() >= 2);
            controller.pause().stop().destroy();
            server.release();
            server.assertNoThreadDied();
        }
    }

    /** 服务器出错：两个列表各提示数据异常，应用不崩溃 */
    @Test
    public void errorAnswerShowsDataError() throws Exception {
        try (OwnServer server = new OwnServer(500, "error", false)) {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The two lists request separately, so two toasts are awaited, and the latest one must
            // carry the IOException text.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("java.io.IOException: 数据异常", ShadowToast.getTextOfLatestToast());
            server.assertNoThreadDied();
        }
    }
}
