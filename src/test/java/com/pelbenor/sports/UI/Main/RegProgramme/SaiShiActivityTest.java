/*
 * Opens the match detail screen SaiShiActivity with team, score, date, place, reward and two
 * picture extras. It checks that the texts appear, with date, address and content behind fixed
 * labels. It then walks the sign-up form: with only a phone filled the form stays open and toasts.
 * With a name added it closes, and the success dialog's confirm finishes the screen.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SaiShiActivityTest extends AppTest {

    @Test
    public void showsExtrasAndSignUpFormChecksItsFields() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaiShiActivity.class)
                .putExtra("name_1", "天津队").putExtra("name_2", "北京队").putExtra("bifen", "2 : 1")
                .putExtra("date", "2024-05-01").putExtra("address", "滨海新区体育馆").putExtra("content", "冠军奖杯")
                .putExtra("pic_1", "http://203.0.113.1:8001/img/a.png").putExtra("pic_2", "http://203.0.113.1:8001/img/b.png");
        SaiShiActivity a = Robolectric.buildActivity(SaiShiActivity.class, intent).setup().get();
        // containsAll ignores order and any other texts, so only their presence somewhere under
        // the decor view is checked.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("比赛详情", "报名", "天津队", "2 : 1", "北京队",
                "比赛时间：2024-05-01", "比赛地点：滨海新区体育馆", "活动奖励：冠军奖杯")));

        a.findViewById(R.id.tv_right_btn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        EditText number = form.findViewById(R.id.ed_number);
        View confirm = form.findViewById(R.id.tv_confirm);
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800138000");
        confirm.performClick();
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the form showing for another try.
        assertTrue(form.isShowing());

        number.setText("李四");
        confirm.performClick();
        // There is no wait here: the form closes and the result dialog appears within the click
        // itself.
        assertFalse(form.isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList("提交成功", "已提交，请等待工作人员审核")));
        click(done.getWindow().getDecorView(), "确定");
        assertTrue(a.isFinishing());
    }
}
