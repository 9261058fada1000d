/*
 * Tests XieHuiInfoActivity, which loads one association's details for the id extra and offers a
 * sign-up dialog. open() returns only once tv_name is non-empty, because the details arrive after
 * setup. A third test checks the error toast when the server fails.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class XieHuiInfoActivityTest extends AppTest {

    private static XieHuiInfoActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieHuiInfoActivity.class)
                .putExtra("title", "协会详情").putExtra("id", id);
        XieHuiInfoActivity activity = Robolectric.buildActivity(XieHuiInfoActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // A filled tv_name is taken as the sign that the answer has been applied, and the other
        // fields are expected to be filled by then too.
        waitFor(() -> name.length() > 0);
        return activity;
    }

    @Test
    public void fillsFromTheAssociationsDetail() {
        XieHuiInfoActivity a = open("202");
        assertEquals("协会详情", text(a, R.id.tv_title));
        assertEquals("天津市篮球运动协会", text(a, R.id.tv_name));
        assertEquals("河西区友谊路66号", text(a, R.id.tv_address));
        // Number fields are shown with a unit suffix appended, such as years, people or counts.
        assertEquals("15年", text(a, R.id.tv_nian_ling));
        assertEquals("1260人", text(a, R.id.tv_ren_shu));
        assertEquals("40所", text(a, R.id.tv_glb_num));
        assertEquals("18所", text(a, R.id.tv_cg_num));
        assertEquals("组织市级篮球赛事，培训裁判与教练。", text(a, R.id.tv_context));

        // A second id opens a fresh activity, which checks that the values follow the requested
        // id.
        a = open("203");
        assertEquals("塘沽游泳协会", text(a, R.id.tv_name));
        assertEquals("6年", text(a, R.id.tv_nian_ling));
        assertEquals("210人", text(a, R.id.tv_ren_shu));
    }

    @Test
    public void signUpFormChecksItsFields() {
        XieHuiInfoActivity a = open("201");
        a.findViewById(R.id.tv_right_btn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        EditText number = form.findViewById(R.id.ed_number);
        EditText phone = form.findViewById(R.id.ed_phone);
        View confirm = form.findViewById(R.id.tv_confirm);

        confirm.performClick();
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        number.setText("张三");
        // The toast record is reset so that the second assertion sees a new toast rather than the
        // one left by the first click.
        ShadowToast.reset();
        confirm.performClick();
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());

        phone.setText("13800138000");
        confirm.performClick();
        // With both fields filled, the form closes and a confirmation dialog opens; confirming
        // that dialog finishes the activity.
        assertFalse(form.isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).contains("已提交，请等待工作人员审核"));
        click(done.getWindow().getDecorView(), "确定");
        assertTrue(a.isFinishing());
    }


    /** 服务器出错：提示数据异常，应用不崩溃 */
    @Test
    public void errorAnswerShowsDataError() throws Exception {
        // A 500 answer must be reported as the IOException text even though its body is JSON.
        try (OwnServer server = new OwnServer(500, "{\"msg\":\"error\"}", false)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), XieHuiInfoActivity.class).putExtra("id", "201");
            Robolectric.buildActivity(XieHuiInfoActivity.class, intent).setup();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("java.io.IOException: 数据异常", ShadowToast.getTextOfLatestToast());
            server.assertNoThreadDied();
        }
    }
}
