/*
 * Tests ChangDiActivity's venue list over the HTTP answers: a first page of 20 rows and how they
 * are shown, a pull-up that grows the list to 22, and a row click that opens YuYueActivity with
 * the venue id. It also checks that a pull-down resets paging, and runs the held-error refresh
 * through AppTest's helper. loadMore is the shared step: scroll to the end, pull up, and wait
 * until count items exist and the last rows are bound.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Main.Publication.YuYueActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChangDiActivityTest extends AppTest {

    /** 第 1 页 20 个场馆；拉到底再上拉加载第 2 页；点一行打开该场馆的 YuYueActivity */
    @Test
    public void listsPagesAndOpensVenue() {
        // The title extra becomes the header text that is checked next.
        ChangDiActivity activity = Robolectric.buildActivity(ChangDiActivity.class,
                new Intent().putExtra("title", "场馆")).setup().get();
        assertEquals("场馆", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        // Waits for the full first page and at least two bound rows, since rows 0 and 1 are read
        // next.
        waitFor(() -> rv.getAdapter().getItemCount() == 20 && rv.getChildCount() > 1);
        // 空的 percost 显示免费，超过 10 个字的地址截断
        assertEquals(Arrays.asList("滨海体育中心", "评分：3.5", "综合", "免费", "滨海区中心大道1号", "0.8km"),
                texts(rv.getChildAt(0)).subList(0, 6));
        assertEquals(Arrays.asList("塘沽羽毛球馆", "评分：4.0", "羽毛球", "￥10/人", "塘沽区体育路2号文体..."),
                texts(rv.getChildAt(1)).subList(0, 5));
        // Clicking the second row must pass its venue id, 1002, as the id extra.
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YuYueActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("id"));

        // 22 items after the load, so page 2 adds two.
        loadMore(activity, rv, 22);
        // Position 20 is the first item of page 2; its id is expected to be 1021.
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(20);
        assertEquals("保税区篮球馆", texts(row.itemView).get(0));
        row.itemView.performClick();
        assertEquals("1021", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    /** 加载到第 2 页后下拉刷新回到第 1 页，再上拉又是第 2 页（页码随刷新归 1） */
    @Test
    public void refreshRestartsPaging() {
        ChangDiActivity activity = Robolectric.buildActivity(ChangDiActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 20 && rv.getChildCount() > 1);
        loadMore(activity, rv, 22);
        // Lets the load settle for a second before scrolling back to the top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        rv.scrollToPosition(0);
        // The pull-down starts only once the list cannot scroll up any further.
        waitFor(() -> !rv.canScrollVertically(-1));
        drag(activity.findViewById(R.id.refreshLayout), 100, 300);
        // The count falls back to 20: the refresh replaces both pages with page 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // If paging did not restart, this load would not put 保税区篮球馆 at position 20 again.
        loadMore(activity, rv, 22);
        assertEquals("保税区篮球馆", texts(rv.findViewHolderForAdapterPosition(20).itemView).get(0));
    }

    private static void loadMore(ChangDiActivity activity, RecyclerView rv, int count) {
        // The pull-up starts only at the end of the list, so the last item is scrolled into view
        // first.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> !rv.canScrollVertically(1));
        // A drag from 300 to 100 moves the finger up, which asks for the next page.
        drag(activity.findViewById(R.id.refreshLayout), 300, 100);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        // The new rows are scrolled into view and bound before callers read view holders at
        // position 20 and beyond.
        rv.scrollToPosition(count - 1);
        waitFor(() -> rv.findViewHolderForAdapterPosition(count - 2) != null);
    }


    /** 下拉刷新后回答未到：旧行不再显示（点不到已清掉的场馆）；回答出错时提示数据异常 */
    @Test
    public void refreshDropsTheOldRowsAndErrorAnswerShowsDataError() throws Exception {
        ChangDiActivity activity = Robolectric.buildActivity(ChangDiActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        // At least two rows are bound before the refresh, so the helper's zero-children check
        // shows that rows were removed.
        waitFor(() -> rv.getChildCount() > 1);
        refreshWithHeldErrorAnswer(activity.findViewById(R.id.refreshLayout), rv, 100, 300);
    }
}
