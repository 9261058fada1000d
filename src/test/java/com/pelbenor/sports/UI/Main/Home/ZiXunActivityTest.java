/*
 * Tests ZiXunActivity: the option buttons highlight one at a time, and send checks the phone field
 * before showing a confirmation dialog whose confirm closes the page.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ZiXunActivityTest extends AppTest {

    @Test
    public void highlightsOptionChecksPhoneAndClosesOnConfirm() {
        ZiXunActivity activity = Robolectric.buildActivity(ZiXunActivity.class).setup().get();
        int white = activity.getColor(R.color.white);
        int black = activity.getColor(R.color.black);
        TextView btn2 = activity.findViewById(R.id.tv_btn2);
        TextView btn3 = activity.findViewById(R.id.tv_btn3);

        btn2.performClick();
        assertEquals(white, btn2.getCurrentTextColor());
        // Backgrounds are compared by ConstantState because each getDrawable call returns a new
        // drawable instance.
        assertEquals(activity.getDrawable(R.drawable.coloa_16dp).getConstantState(), btn2.getBackground().getConstantState());
        btn3.performClick();
        assertEquals(white, btn3.getCurrentTextColor());
        assertEquals(black, btn2.getCurrentTextColor());
        // Selecting btn3 turns btn2 back to black text and the unselected background.
        assertEquals(activity.getDrawable(R.drawable.color_ebdf_16dp).getConstantState(), btn2.getBackground().getConstantState());

        EditText phone = activity.findViewById(R.id.ed_phone);
        // A nine-digit number wrapped in spaces is rejected with a toast, and no dialog opens.
        phone.setText(" 123456789 ");
        activity.findViewById(R.id.tv_send).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // A ten-digit number starting with 0 is accepted and opens the confirmation dialog.
        phone.setText("0123456789");
        activity.findViewById(R.id.tv_send).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("已提交，工作人员将与你联系"));
        // The page stays open until the dialog's confirm is tapped.
        assertFalse(activity.isFinishing());
        click(dialog, activity.getString(R.string.confirm));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
