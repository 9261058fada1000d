/*
 * Robolectric tests for the settings screen's cache-size row, the two rows that open
 * PrivacyActivity, and the logout row. Each test builds SeetingActivity with setup() and clicks
 * row views. The dialog that appears is answered through dialogView, which finds the latest
 * dialog. Two pieces of shared state, the application cache directory and the "sports" shared
 * preferences, are written before the activity is built, so they are in place when it starts.
 */
package com.pelbenor.sports.UI.Main.Member;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SeetingActivityTest extends AppTest {

    @Test
    public void cacheSizeShowsAndClears() throws Exception {
        // A 2048-byte file in the cache directory is expected to show as "2.0KB" (2048 / 1024 =
        // 2.0). It must exist before the activity is built, because the size is checked right
        // after setup.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        SeetingActivity a = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        TextView size = a.findViewById(R.id.tv_cache_size);
        assertEquals("2.0KB", size.getText().toString());

        // Cancelling the confirmation leaves both the file and the displayed size unchanged.
        a.findViewById(R.id.ll_cache_size).performClick();
        click(dialogView(), "取消");
        assertTrue(file.exists());
        assertEquals("2.0KB", size.getText().toString());

        // Confirming deletes the cached file, and the label drops to "0B".
        a.findViewById(R.id.ll_cache_size).performClick();
        click(dialogView(), "确定");
        assertFalse(file.exists());
        assertEquals("0B", size.getText().toString());
    }

    @Test
    public void agreementRowsOpenPrivacyAndLogoutClearsTheToken() {
        // commit() writes the token synchronously, so it is stored before the activity is built
        // and before the later read.
        RuntimeEnvironment.getApplication().getSharedPreferences("sports", Context.MODE_PRIVATE)
                .edit().putString("token", "t-123").commit();
        SeetingActivity a = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        // Both the account-setting row and the privacy row lead to the same PrivacyActivity.
        // getNextStartedActivity takes each recorded intent in turn, so each loop pass sees the
        // intent from its own click.
        for (int row : new int[]{R.id.ll_account_setting, R.id.ll_privacy}) {
            a.findViewById(row).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        }
        // PrivacyActivity is built on its own with no extras and is expected to show its title and
        // a non-empty agreement text.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("用户协议", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) privacy.findViewById(R.id.tv_user_agreement)).length() > 0);

        // Logging out asks for confirmation first. Confirming empties the stored token, starts
        // LoginActivity and finishes the settings screen.
        a.findViewById(R.id.ll_logout).performClick();
        assertTrue(texts(dialogView()).contains("确定注销此账号"));
        click(dialogView(), "确定");
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("sports", Context.MODE_PRIVATE)
                .getString("token", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Returns the root view of the most recent dialog after asserting that it is on screen, so the
     * text and click helpers can search it for a label.
     */
    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }
}
