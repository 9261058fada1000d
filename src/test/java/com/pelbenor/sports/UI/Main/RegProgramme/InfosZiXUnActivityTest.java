/*
 * Exercises the match detail screen InfosZiXUnActivity in one pass. The header text views echo
 * five intent extras, and an identity-check dialog is already showing once setup returns. The two
 * vote counters count clicks, and a three-tab layout hosts InfoItemFragment pages. Each page is
 * identified by its "key" argument. The page with key "3" shows ll_2 instead of ll_1. Every page
 * repeats the two team names on a pair of buttons whose text colors swap on click.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Main.Home.ShenFenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InfosZiXUnActivityTest extends AppTest {

    /** 头部来自 extras；投票点击累加；三个标签页；身份验证对话框的确定打开 ShenFenActivity */
    @Test
    public void headerVotesTabsAndDialog() {
        Intent intent = new Intent().putExtra("left_name", "天津队").putExtra("right_name", "北京队")
                .putExtra("date", "2020-10-01").putExtra("state", "已结束").putExtra("bifen", "2:1");
        InfosZiXUnActivity activity = Robolectric.buildActivity(InfosZiXUnActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("天津队", "北京队", "2020-10-01", "已结束", "2:1"), Arrays.asList(
                text(activity, R.id.tv_left_name), text(activity, R.id.tv_right_name),
                text(activity, R.id.tv_date), text(activity, R.id.tv_state), text(activity, R.id.tv_bifen)));

        // No click opens this dialog. It is expected to be showing right after setup, before
        // anything else is touched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请先添加身份验证"));
        // Confirming dismisses the dialog and starts ShenFenActivity.
        click(dialog.getWindow().getDecorView(), activity.getString(R.string.confirm));
        assertFalse(dialog.isShowing());
        assertEquals(ShenFenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ViewGroup votes = activity.findViewById(R.id.ss_layout);
        TextView left = (TextView) votes.getChildAt(0);
        // The counters are found as the first and last children of ss_layout, so views placed
        // between them do not affect the lookup.
        TextView right = (TextView) votes.getChildAt(votes.getChildCount() - 1);
        left.performClick();
        left.performClick();
        right.performClick();
        // Two clicks on the left and one on the right are expected to read "2" and "1", so each
        // click counts only toward its own side.
        assertEquals("2", left.getText().toString());
        assertEquals("1", right.getText().toString());

        TabLayout tabs = activity.findViewById(R.id.tl_my_article_titles);
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("阵容", "方案", "情报"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        // Selecting a tab gives it a custom view whose tv_tab carries the tab title.
        tabs.getTabAt(2).select();
        assertEquals("情报", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        // These two colors are the only ones the page buttons are expected to show.
        int accent = activity.getResources().getColor(R.color.colorAccent);
        int white = activity.getResources().getColor(R.color.white);
        // pages counts only InfoItemFragment instances. All three are expected to exist here, even
        // though only one tab is selected.
        int pages = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof InfosZiXUnActivity.InfoItemFragment)) {
                continue; // Glide 的 RequestManagerFragment
            }
            pages++;
            View page = f.getView();
            // The key argument is a string, so the third page is matched with "3".equals.
            boolean third = "3".equals(f.getArguments().getString("key"));
            assertEquals(third ? View.GONE : View.VISIBLE, page.findViewById(R.id.ll_1).getVisibility());
            assertEquals(third ? View.VISIBLE : View.GONE, page.findViewById(R.id.ll_2).getVisibility());
            assertEquals("天津队", ((TextView) page.findViewById(R.id.tv_left_btn)).getText().toString());
            assertEquals("北京队", ((TextView) page.findViewById(R.id.tv_right_btn)).getText().toString());
            // 左右按钮只有点中的那个是选中色
            TextView leftBtn = page.findViewById(R.id.tv_left_btn);
            TextView rightBtn = page.findViewById(R.id.tv_right_btn);
            // After a click the clicked button's text turns white and the other one turns
            // colorAccent. Clicking left afterwards swaps them back.
            rightBtn.performClick();
            assertEquals(Arrays.asList(accent, white), Arrays.asList(leftBtn.getCurrentTextColor(), rightBtn.getCurrentTextColor()));
            leftBtn.performClick();
            assertEquals(Arrays.asList(white, accent), Arrays.asList(leftBtn.getCurrentTextColor(), rightBtn.getCurrentTextColor()));
        }
        // Exactly three pages, one per tab, must have been checked.
        assertEquals(3, pages);
    }
}
