/*
 * Checks that each of the message center's two rows opens NotificationActivity with a "type"
 * extra. NotificationActivity is then expected to show that type as its title and an empty-state
 * text built from it.
 */
package com.pelbenor.sports.UI.Main.Member;

import android.content.Intent;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class XiaoXiActivityTest extends AppTest {

    @Test
    public void rowsOpenNotificationsOfTheirType() {
        XiaoXiActivity a = Robolectric.buildActivity(XiaoXiActivity.class).setup().get();
        assertEquals("消息中心", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // rows and types are parallel arrays: index 0 pairs ll_wuye with "用户交流", and index 1 pairs
        // ll_baoxiu with "系统通知".
        int[] rows = {R.id.ll_wuye, R.id.ll_baoxiu};
        String[] types = {"用户交流", "系统通知"};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));

            // The captured intent is fed into a new NotificationActivity, so the extra travels the
            // same path as in the app. For "系统通知" the expected empty text is "暂无系统通知".
            NotificationActivity n = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
            assertEquals(types[i], ((TextView) n.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("暂无" + types[i], ((TextView) n.findViewById(R.id.tv_text)).getText().toString());
        }
    }
}
