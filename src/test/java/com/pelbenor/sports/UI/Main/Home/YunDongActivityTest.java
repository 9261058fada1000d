/*
 * Tests YunDongActivity, an event page built from intent extras: a sign-up form, a confirmed call
 * to the event's phone, and navigation to its coordinates through an external map app. start()
 * supplies name, address, phone and coordinates as strings, and the dial and navigation intents
 * are checked against them.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YunDongActivityTest extends AppTest {

    private static YunDongActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YunDongActivity.class)
                .putExtra("name", "周末羽毛球赛").putExtra("address", "朝阳体育馆")
                .putExtra("phone", "13800138000").putExtra("latitude", "39.92").putExtra("longitude", "116.46");
        return Robolectric.buildActivity(YunDongActivity.class, intent).setup().get();
    }

    @Test
    public void signUpDialAndNavigate() {
        YunDongActivity activity = start();
        assertEquals("周末羽毛球赛", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // 报名：一项空着时提示，填全后提交成功，确定关闭页面
        activity.findViewById(R.id.textView29).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.ed_number)).setText("张三");
        // Only one field is filled at this point, so confirming must show a toast and keep the
        // form open.
        form.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13900139000");
        form.findViewById(R.id.tv_confirm).performClick();
        assertFalse(form.isShowing());
        // The success dialog is kept and confirmed only at the very end, after the call and map
        // checks, because confirming it finishes the activity.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).contains("提交成功"));

        // 电话：确认后打开拨号界面
        activity.findViewById(R.id.iv_pic).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("是否拨打电话13800138000?"));
        click(call, "确定");
        // The dial intent carries the phone extra from start() as tel: data.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138000", dial.getDataString());

        // 地图：装了高德地图时，导航到活动地点
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        // A current location is simulated and the map app's package is installed before the sheet
        // opens.
        shadowOf(lm).simulateLocation(here);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(activity.getPackageManager()).installPackage(amap);
        activity.findViewById(R.id.iv_pic_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet lists only the map option and cancel.
        assertEquals(Arrays.asList("高德地图", "取消"), texts(sheet.getWindow().getDecorView()));
        click(sheet, "高德地图");
        Intent navi = shadowOf(activity).getNextStartedActivity();
        // In the navigation uri, poiname is the url-encoded address extra, and lat and lon are the
        // latitude and longitude extras copied as given, not the simulated location.
        assertEquals("androidamap://navi?sourceApplication=dddasdawd&poiname=" + Uri.encode("朝阳体育馆") + "&lat=39.92&lon=116.46&dev=0",
                navi.getDataString());

        click(done, "确定");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationWithoutTheMapAppToasts() {
        YunDongActivity activity = start();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        activity.findViewById(R.id.iv_pic_add).performClick();
        // With no map package installed, choosing the map entry shows a toast and starts nothing.
        click(ShadowDialog.getLatestDialog(), "高德地图");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您尚未安装高德地图或地图版本过低", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
