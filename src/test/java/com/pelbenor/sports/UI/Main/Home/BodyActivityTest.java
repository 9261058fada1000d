/*
 * Drives BodyActivity's ten category tabs and their pages over the HTTP answers. Each page lists
 * only its own category, reloads the same items on a pull-down, and reports that nothing is left
 * on a pull-up. Another test holds an error answer during a refresh through AppTest's helper. The
 * last test holds the first answer until the screen has been destroyed, to check that a late
 * answer kills no thread.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BodyActivityTest extends AppTest {

    /**
     * Reads tv_title from each bound child, so it counts rows laid out on screen, not adapter
     * items.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static View page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** 屏幕高一些，让一页的三行都显示出来 */
    @Test
    @Config(qualifiers = "h900dp")
    public void tenTabsEachPageListsItsCategoryAndRefreshes() {
        // title picks the category to open, here the first of the ten tabs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyActivity.class)
                .putExtra("title", "羽毛球").putExtra("id", "1");
        BodyActivity activity = Robolectric.buildActivity(BodyActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_my_article_titles);
        ViewPager pager = activity.findViewById(R.id.vp_contents);
        String[] names = {"羽毛球", "高尔夫球", "网球", "篮球", "足球", "乒乓球", "游泳", "无人机", "健身", "其他"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        // Only the selected tab carries a custom view with tv_tab; after tab 3 is selected, tab
        // 0's custom view is gone.
        assertEquals("羽毛球", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab)).getText().toString());

        // 每页的列表是自己类别的项，服务器顺序倒过来
        RecyclerView rv0 = page(pager, 0).findViewById(R.id.rv_content2);
        // Waits for exactly three bound rows, which needs the tall h900dp screen.
        waitFor(() -> rv0.getChildCount() == 3);
        assertEquals(List.of("羽毛球周末体验课", "成人羽毛球提高班", "青少年羽毛球启蒙班"), titles(rv0));

        // Selecting a tab moves the pager to the same index and moves the custom view to that tab.
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
        assertNull(tabs.getTabAt(0).getCustomView());
        assertEquals("篮球", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        View page3 = page(pager, 3);
        RecyclerView rv3 = page3.findViewById(R.id.rv_content2);
        waitFor(() -> rv3.getChildCount() == 2);
        assertEquals(List.of("篮球运球专项课", "少儿篮球暑期班"), titles(rv3));

        // 下拉刷新：清空后重新加载同一类别，不重复
        View refresh = page3.findViewById(R.id.refreshLayouts);
        // A 200-pixel drag down starts a refresh, and the adapter is emptied at once, before any
        // answer arrives.
        drag(refresh, 20, 220);
        assertEquals(0, rv3.getAdapter().getItemCount());
        // Both the item count and the bound rows must return to two; a refresh that appended would
        // show four items.
        waitFor(() -> rv3.getAdapter().getItemCount() == 2 && rv3.getChildCount() == 2);
        assertEquals(List.of("篮球运球专项课", "少儿篮球暑期班"), titles(rv3));
        // 上拉加载（刷新结束后）：没有更多
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        drag(refresh, 220, 20);
        shadowOf(Looper.getMainLooper()).idle();
        // With the category's items all shown, the pull-up answers with this toast.
        assertEquals("人家也是有底线的", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }


    /** 下拉刷新后回答未到：旧行不再显示；回答出错时提示数据异常 */
    @Test
    public void refreshDropsTheOldRowsAndErrorAnswerShowsDataError() throws Exception {
        // No id extra here; the first page's list still loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyActivity.class).putExtra("title", "羽毛球");
        BodyActivity activity = Robolectric.buildActivity(BodyActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_contents);
        RecyclerView rv = page(pager, 0).findViewById(R.id.rv_content2);
        // Old rows must exist before the refresh, or the helper's empty-list check would prove
        // nothing.
        waitFor(() -> rv.getChildCount() > 0);
        refreshWithHeldErrorAnswer(page(pager, 0).findViewById(R.id.refreshLayouts), rv, 20, 220);
    }

    /** 页面关掉后才到的回答被丢下，应用不崩溃 */
    @Test
    public void answersAfterTheScreenClosedAreDropped() throws Exception {
        // The empty-data answer is held, so the request reaches the server and gets no reply until
        // release().
        try (OwnServer server = new OwnServer(200, "{\"data\":[]}", true)) {
            ActivityController<BodyActivity> controller = Robolectric.buildActivity(BodyActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BodyActivity.class).putExtra("title", "羽毛球")).setup();
            // The screen is destroyed only once the request is in flight.
            waitFor(() -> server.received() > 0);
            controller.pause().stop().destroy();
            // The reply now reaches a destroyed screen; assertNoThreadDied fails if handling it
            // kills an OkHttp thread.
            server.release();
            server.assertNoThreadDied();
        }
    }
}
