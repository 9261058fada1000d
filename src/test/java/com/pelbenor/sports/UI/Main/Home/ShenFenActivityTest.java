/*
 * Tests ShenFenActivity, where a verification type is picked from a dialog list and, with name and
 * phone filled, the next button opens UpdateActivity. type() reads the currently chosen type back
 * from tv_name.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShenFenActivityTest extends AppTest {

    private static String type(ShenFenActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void chosenTypeWithNameAndPhoneOpensUpdate() {
        ShenFenActivity activity = Robolectric.buildActivity(ShenFenActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800138000");
        // With name and phone filled but no type chosen yet, the form still counts as incomplete:
        // a toast appears and no activity starts.
        activity.findViewById(R.id.tv_down).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.ll_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming without scrolling takes the row the list first rests on, which the next
        // assertion expects to be the personal type.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("个人认证", type(activity));

        activity.findViewById(R.id.tv_down).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        // Moving on also finishes this activity.
        assertTrue(activity.isFinishing());
    }

    /** 列表停在哪一行就选哪一行（前后各有一行空白）；取消不改已选的 */
    @Test
    public void scrolledRowIsChosenAndCancelKeepsIt() {
        ShenFenActivity activity = Robolectric.buildActivity(ShenFenActivity.class).setup().get();
        activity.findViewById(R.id.ll_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv_state);
        waitFor(() -> rv.getChildCount() > 0);
        // Smooth scrolling is animated, so the main looper is idled for two seconds to let it
        // settle before confirming. With one blank row ahead of the entries, position 2 is
        // expected to settle on the enterprise type.
        rv.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("企业认证", type(activity));

        activity.findViewById(R.id.ll_name).performClick();
        // Cancel closes the dialog without writing a choice back, so the earlier pick stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("企业认证", type(activity));
    }
}
