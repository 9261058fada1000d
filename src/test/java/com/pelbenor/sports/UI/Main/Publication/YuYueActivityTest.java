/*
 * Covers the venue booking screen YuYueActivity, opened with an "id" extra. It loads the venue
 * detail, fills its header, banner and text blocks, and books through a form dialog. The form is
 * checked in order: empty fields, then a missing date, then success. Success closes the form and
 * shows a result dialog whose confirm button finishes the activity. The second test holds back a
 * failing answer from OwnServer to see the loading dialog close and the error toast appear.
 */
package com.pelbenor.sports.UI.Main.Publication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class YuYueActivityTest extends AppTest {

    /** 按场馆详情填页面；未选日期预约弹提示；选了日期后提交成功，确定关闭页面 */
    @Test
    public void fillsFromDetailAndBooks() {
        // id "1002" selects the venue whose detail the assertions below expect.
        YuYueActivity activity = Robolectric.buildActivity(YuYueActivity.class,
                new Intent().putExtra("id", "1002")).setup().get();
        TextView titles = activity.findViewById(R.id.tv_titles);
        // The title fills only after the detail arrives, so the test polls for it before reading
        // the other fields.
        waitFor(() -> "塘沽羽毛球馆".equals(titles.getText().toString()));
        assertEquals("评分:4.0", text(activity, R.id.tv_name));
        assertEquals("塘沽区体育路2号文体中心南门", text(activity, R.id.tv_weizhi));
        // Multi-valued fields are joined with newlines; tv_banji_qiule has four entries here.
        assertEquals("木地板\nLED照明\n地铁2号线\n免费停车", text(activity, R.id.tv_banji_qiule));
        assertEquals("公交6路", text(activity, R.id.tv_mianji));
        assertEquals("淋浴 储物柜\n会员九折", text(activity, R.id.tv_jianjie));
        // The banner widget holds a ViewPager as its first child, and its adapter count of 2 is
        // the number of banner pages.
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        activity.findViewById(R.id.tv_yuyue).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.findViewById(R.id.tv_confirm).performClick();
        // waitFor with a condition that is already true lets queued main-thread work run before
        // the toast is read.
        waitFor(() -> true);
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_number)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000000");
        // With name and phone filled, the missing date is reported instead, so the text fields are
        // checked before the date.
        form.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> true);
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        // ll_1 opens a date picker. Accepting it as shown writes today's date as yyyy-MM-dd into
        // tv_date.
        activity.findViewById(R.id.ll_1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity, R.id.tv_date));
        // The same form instance is confirmed a third time. It now dismisses itself, and a new
        // result dialog becomes the latest dialog.
        form.findViewById(R.id.tv_confirm).performClick();
        assertFalse(form.isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).contains("已提交，请等待工作人员审核"));
        // The result dialog's button is found by its R.string.confirm text, not by id.
        click(done.getWindow().getDecorView(), activity.getString(R.string.confirm));
        assertTrue(activity.isFinishing());
    }


    /** 服务器出错：加载框关掉，提示数据异常，应用不崩溃 */
    @Test
    public void errorAnswerClosesLoadingAndShowsDataError() throws Exception {
        // OwnServer answers with status 500. Its answer is let through only at server.release(),
        // so the loading dialog can be seen while the request is pending.
        try (OwnServer server = new OwnServer(500, "{\"data\":null}", true)) {
            Robolectric.buildActivity(YuYueActivity.class, new Intent().putExtra("id", "1002")).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            server.release();
            waitFor(() -> !loading.isShowing());
            // The toast shows the exception's string form: the class name, a colon, then the
            // message.
            assertEquals("java.io.IOException: 数据异常", ShadowToast.getTextOfLatestToast());
            server.assertNoThreadDied();
        }
    }
}
