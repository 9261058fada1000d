/*
 * Tests the club list that MainActivity shows in rv_content2. The rows come from a loaded answer,
 * and tapping a row opens YunDongActivity with that club's fields as string extras. Pulling
 * refreshLayouts reloads the list. A second test pulls to refresh while the answer is held back
 * and then fails, through refreshWithHeldErrorAnswer.
 */
package com.pelbenor.sports.UI.Main.Publication;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.MainActivity;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Main.Home.YunDongActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PublicationFragmentTest extends AppTest {

    @Test
    public void listsClubActivitiesOpensTheTappedOneAndRefreshes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_content2);
        // The list fills asynchronously. Waiting for more than one child makes sure the first two
        // rows are laid out before they are read.
        waitFor(() -> rv.getChildCount() > 1);
        // The adapter holds four items, even though only the first two rows are checked in detail.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals(List.of("滨海羽毛球俱乐部", "开放时间：周一至周五 18:00-21:00", "活动地点：滨海新区体育馆二层", "36人"),
                texts(rv.getChildAt(0)));
        assertEquals(List.of("开发区篮球俱乐部", "开放时间：周六 09:00-12:00", "活动地点：开发区第三大街18号", "24人"),
                texts(rv.getChildAt(1)));

        // Each row of expected lines up with keys by index. For example, expected[1][5] = "24" is
        // the "count" extra of the second club. Every extra is read as a String, including count,
        // latitude and longitude.
        String[][] expected = {
                {"滨海羽毛球俱乐部", "滨海新区体育馆二层", "2020-11-07 09:00", "2020-12-07 18:00",
                        "羽毛球夜场活动，欢迎新手参加。", "36", "13800000000", "39.011", "117.719"},
                {"开发区篮球俱乐部", "开发区第三大街18号", "2020-11-08 09:00", "2020-12-08 18:00",
                        "周末篮球友谊赛，自带球衣。", "24", "13800000001", "39.012", "117.720"}};
        String[] keys = {"name", "address", "star_time", "end_time", "content", "count", "phone", "latitude", "longitude"};
        for (int i = 0; i < 2; i++) {
            rv.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(YunDongActivity.class.getName(), intent.getComponent().getClassName());
            for (int k = 0; k < keys.length; k++) {
                assertEquals(expected[i][k], intent.getStringExtra(keys[k]));
            }
        }

        // A downward drag from 20 to 220 pulls the list and starts a refresh.
        drag(activity.findViewById(R.id.refreshLayouts), 20, 220);
        // After the reload the count is again four, not eight, and the first row is the same club,
        // so a refresh replaces the rows rather than appending to them.
        waitFor(() -> rv.getAdapter().getItemCount() == 4 && rv.getChildCount() > 1);
        assertEquals("滨海羽毛球俱乐部", texts(rv.getChildAt(0)).get(0));
    }


    /** 下拉刷新后回答未到：旧行不再显示；回答出错时提示数据异常 */
    @Test
    public void refreshDropsTheOldRowsAndErrorAnswerShowsDataError() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_content2);
        waitFor(() -> rv.getChildCount() > 1);
        // The wait above ensures the refresh starts with rows already on screen that it is
        // expected to drop.
        refreshWithHeldErrorAnswer(activity.findViewById(R.id.refreshLayouts), rv, 20, 220);
    }
}
