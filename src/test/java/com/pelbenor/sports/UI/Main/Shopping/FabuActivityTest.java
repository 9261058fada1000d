/*
 * Checks FabuActivity: a TabLayout with four titled tabs and a custom tab view that moves with the
 * selection. Each tab has one fragment, whose "key" argument runs from "1" to "4" and whose
 * tv_text shows its empty-state text. Clicking tv_send on a page finishes the activity.
 */
package com.pelbenor.sports.UI.Main.Shopping;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FabuActivityTest extends AppTest {

    /** 四个标签页各有自己的空白提示；选中的标签换成自定义样式；发布按钮关闭页面 */
    @Test
    public void fourTabsWithEmptyTextsAndSendCloses() {
        FabuActivity activity = Robolectric.buildActivity(FabuActivity.class).setup().get();
        assertEquals("我的发布", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tl_my_article_title);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"帖子", "资讯", "评论", "方案"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals("帖子", tabText(tabs.getTabAt(0)));
        tabs.getTabAt(1).select();
        assertEquals("资讯", tabText(tabs.getTabAt(1)));
        // The custom view follows the selection, so the tab left behind no longer has one.
        assertNull(tabs.getTabAt(0).getCustomView());

        // Waits until all four fragments are attached, since the loop below reads every page's
        // view.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 4);
        // Texts are keyed by the "key" argument, so the check does not depend on the order in
        // which the fragment manager lists the pages.
        Map<String, String> empty = new HashMap<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            empty.put(f.getArguments().getString("key"),
                    ((TextView) f.getView().findViewById(R.id.tv_text)).getText().toString());
        }
        assertEquals(Arrays.asList("暂无帖子记录", "暂无资讯记录", "暂无评论记录", "暂无方案记录"),
                Arrays.asList(empty.get("1"), empty.get("2"), empty.get("3"), empty.get("4")));

        // The page at index 2 of the manager's list is used, and its tv_send finishes the
        // activity.
        activity.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.tv_send).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads tv_tab from the tab's custom view, so it applies only to the selected tab, which is
     * the one that has a custom view.
     */
    private static String tabText(TabLayout.Tab tab) {
        return ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).getText().toString();
    }
}
