/*
 * Tests the points shop ShangChengctivity and its item page QitaActivity. The shop loads six goods
 * into rv_content, and a tap passes the item's id to QitaActivity, which loads that item on its
 * own. On exchange the item page first demands a phone number, then shows a dialog. Pull-down and
 * pull-up on refreshLayout only toast and leave the six items in place. The second test has
 * OwnServer answer with an error, so each screen toasts once.
 */
package com.pelbenor.sports.UI.Main.Shopping;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShangChengctivityTest extends AppTest {

    /** 积分商城列出商品；点一件打开 QitaActivity 显示该商品；没填手机号兑换弹提示，填了显示积分不足 */
    @Test
    public void listsGoodsAndOpensItem() {
        ShangChengctivity activity = Robolectric.buildActivity(ShangChengctivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        // Waits for all six items and at least two laid-out rows before reading them.
        waitFor(() -> rv.getAdapter().getItemCount() == 6 && rv.getChildCount() > 1);
        assertEquals(Arrays.asList("运动水杯", "剩余：58", "所需积分：1200"), texts(rv.getChildAt(0)));
        assertEquals(Arrays.asList("速干毛巾", "剩余：120", "所需积分：800"), texts(rv.getChildAt(1)));
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QitaActivity.class.getName(), intent.getComponent().getClassName());
        // The second row carries id "302", and the item page later uses it to load "速干毛巾".
        assertEquals("302", intent.getStringExtra("id"));
        // 下拉刷新、上拉加载都只提示，不再请求
        View refresh = activity.findViewById(R.id.refreshLayout);
        // A downward drag from 100 to 300 pulls to refresh.
        drag(refresh, 100, 300);
        waitFor(() -> true);
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by 1000 ms runs pending delayed work from the refresh before
        // the load-more gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        rv.scrollToPosition(5);
        // Scrolling to the last of the six positions and waiting until the list cannot scroll
        // further down leaves it at the bottom, where an upward drag asks for more.
        waitFor(() -> !rv.canScrollVertically(1));
        drag(refresh, 300, 100);
        waitFor(() -> true);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        // Still six items: load-more adds nothing.
        assertEquals(6, rv.getAdapter().getItemCount());

        // The intent captured from the tap is reused, so the item page gets the same id extra the
        // shop sent.
        QitaActivity item = Robolectric.buildActivity(QitaActivity.class, intent).setup().get();
        TextView name = item.findViewById(R.id.tv_name);
        waitFor(() -> "速干毛巾".equals(name.getText().toString()));
        // The expected item number "JF0302" matches the id "302" it was opened with.
        assertEquals("JF0302", ((TextView) item.findViewById(R.id.tv_number)).getText().toString());
        ViewPager banner = (ViewPager) ((ViewGroup) item.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        item.findViewById(R.id.tv_duihuan).performClick();
        waitFor(() -> true);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) item.findViewById(R.id.editText2)).setText("13800000000");
        // With a phone number filled, the exchange goes on to a dialog that reports too few
        // points.
        item.findViewById(R.id.tv_duihuan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("兑换提醒", "兑换失败，积分不足")));
    }

    /** 服务器出错：商城和商品页各提示数据异常，应用不崩溃 */
    @Test
    public void errorAnswerShowsDataError() throws Exception {
        // OwnServer here answers with status 500 and the plain body "error", and release() is
        // never called.
        try (OwnServer server = new OwnServer(500, "error", false)) {
            Robolectric.buildActivity(ShangChengctivity.class).setup();
            // Counting toasts separates the two screens: the shop's failure makes the first toast,
            // and the item page's failure makes the second.
            waitFor(() -> ShadowToast.shownToastCount() == 1);
            Robolectric.buildActivity(QitaActivity.class, new Intent().putExtra("id", "302")).setup();
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            // The latest toast, from the item page, carries the exception's string form.
            assertEquals("java.io.IOException: 数据异常", ShadowToast.getTextOfLatestToast());
            server.assertNoThreadDied();
        }
    }
}
