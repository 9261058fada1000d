/*
 * Tests the venue-registration form fragment, hosted in a bare FragmentActivity. Two pickers fill
 * tv_address and tv_date, three EditTexts hold number, days and phone, and tv_send validates them
 * all. A full submission shows a result dialog. Confirming it stores "ok" under "index" in the
 * "sports" preferences and returns every field to its placeholder or empty text. The second test
 * leaves out one part at a time and expects the same toast each time.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegProgrammeFragmentTest extends AppTest {

    /**
     * commitNow adds the fragment synchronously, so getView() already returns its view here. With
     * commit() the view could still be null at this point.
     */
    private static View start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RegProgrammeFragment fragment = new RegProgrammeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * Sets the three text inputs in one call. The days value goes into ed_date, while tv_date
     * holds the picked date.
     */
    private static void fill(View root, String number, String days, String phone) {
        ((EditText) root.findViewById(R.id.ed_number)).setText(number);
        ((EditText) root.findViewById(R.id.ed_date)).setText(days);
        ((EditText) root.findViewById(R.id.ed_phone)).setText(phone);
    }

    /** 按钮的回调经主线程消息送达 */
    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * Resetting the toast record first ensures that an earlier toast cannot be mistaken for the
     * one raised by this click.
     */
    private static String sendAndToast(View root) {
        ShadowToast.reset();
        root.findViewById(R.id.tv_send).performClick();
        waitFor(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pickedAndFilledFormIsSavedAndCleared() {
        View root = start();
        // With nothing picked or typed, sending is refused.
        assertEquals("请将资料填写完整", sendAndToast(root));

        // Confirming the address picker as shown is expected to fill "朝阳区".
        root.findViewById(R.id.ll_address).performClick();
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("朝阳区", text(root, R.id.tv_address));
        root.findViewById(R.id.ll_date).performClick();
        // The date picker is fetched as the latest Dialog and cast to AlertDialog. Confirming it
        // writes today's date as yyyy-MM-dd.
        confirm((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(root, R.id.tv_date));
        fill(root, "800", "5", "13800138000");

        // The result dialog is looked up right after the click with no wait, so it must be shown
        // within the click handler itself.
        ShadowToast.reset();
        root.findViewById(R.id.tv_send).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("已提交，请等待工作人员审核"));
        // The confirm button is found by scanning touchable views for the text "确定" rather than by
        // id.
        for (View v : dialog.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        // Confirming leaves "ok" stored under "index" in the "sports" preferences.
        assertEquals("ok", root.getContext().getSharedPreferences("sports", Context.MODE_PRIVATE).getString("index", null));
        // The pickers go back to their placeholder prompts, and the inputs go back to empty
        // strings.
        assertEquals("请选择场地位置", text(root, R.id.tv_address));
        assertEquals("请选择场地开放时间", text(root, R.id.tv_date));
        assertEquals("", text(root, R.id.ed_number) + text(root, R.id.ed_date) + text(root, R.id.ed_phone));
    }

    /** 每一项单独缺少（选择器未选，或输入框为空、只有空格）都提示填写完整 */
    @Test
    public void eachMissingPartToasts() {
        View root = start();
        TextView address = root.findViewById(R.id.tv_address);
        TextView date = root.findViewById(R.id.tv_date);
        // Each case is {address, date, number, days, phone}, with exactly one part missing: an
        // unpicked placeholder, a value of only spaces, or an empty string.
        String[][] cases = {
                {"请选择场地位置", "2030-01-01", "800", "5", "138"},
                {"朝阳区", "请选择场地开放时间", "800", "5", "138"},
                {"朝阳区", "2030-01-01", "  ", "5", "138"},
                {"朝阳区", "2030-01-01", "800", "", "138"},
                {"朝阳区", "2030-01-01", "800", "5", " "},
        };
        for (String[] c : cases) {
            // The pickers are set by writing their TextViews directly, so a placeholder string
            // there must count as not picked.
            address.setText(c[0]);
            date.setText(c[1]);
            fill(root, c[2], c[3], c[4]);
            // The joined case, e.g. "朝阳区|2030-01-01|  |5|138", is the assertion message, so a
            // failure names the case that got past validation.
            assertEquals(String.join("|", c), "请将资料填写完整", sendAndToast(root));
        }
    }
}
