/*
 * Displays an event's details entirely from intent extras and offers three actions: dialing the
 * contact phone, navigating to the address in a map app, and signing up. The phone and navigation
 * actions read the intent extras again when clicked instead of caching them. Navigation goes
 * through a bottom dialog to startNaviGao, which opens the map app only when isAvilible finds its
 * package among the installed packages, and shows a toast otherwise. Sign-up uses a two-field
 * dialog built in initLoadingDialog, whose confirm shows a success dialog that closes the
 * activity.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.BaoMinngDialog;
import com.pelbenor.sports.UI.View.BottomDialog;
import com.pelbenor.sports.UI.View.MyCancelDialog;
import com.pelbenor.sports.UI.View.MyDialog;
import com.pelbenor.sports.utils.LocationUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class YunDongActivity extends BasicActivity {
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_address;
    private TextView tv_star_time;
    private TextView tv_stop_time;
    private TextView tv_yong_hu_num;
    private TextView tv_context;
    private BaoMinngDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_dong);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_pic).setOnClickListener(this);
        findViewById(R.id.textView29).setOnClickListener(this);
        findViewById(R.id.iv_pic_add).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        tv_star_time = findViewById(R.id.tv_star_time);
        tv_stop_time = findViewById(R.id.tv_stop_time);
        tv_yong_hu_num = findViewById(R.id.tv_yong_hu_num);
        tv_context = findViewById(R.id.tv_context);

        tv_title.setText("活动详情");

        // An extra missing from the intent comes back null, and TextView shows null as empty text.
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_address.setText(getIntent().getStringExtra("address"));
        tv_star_time.setText(getIntent().getStringExtra("star_time"));
        tv_stop_time.setText(getIntent().getStringExtra("end_time"));
        tv_yong_hu_num.setText(getIntent().getStringExtra("count"));
        tv_context.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic_add:
                // Only the second button and the cancel button are set, so the dialog offers a
                // single map option.
                BottomDialog naviDialog = new BottomDialog(this).builder()
                        .setTwoButton("高德地图", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startNaviGao();
                                    }
                                }
                        )
                        .setThreeButton(getString(R.string.cancel), null);
                naviDialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                // Asks for confirmation before dialing; the negative button has no listener, so
                // cancelling does nothing beyond closing the dialog.
                new MyCancelDialog(this)
                        .builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("是否拨打电话" + getIntent().getStringExtra("phone") + "?")
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(
                                getString(R.string.confirm),
                                R.color.white,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The phone number is read from the intent again at
                                        // confirm time.
                                        CallPhone(getIntent().getStringExtra("phone"));
                                    }
                                }).show();
                break;
            case R.id.textView29:
                dialog.show();
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with "tel:" plus the number filled in and leaves placing the
     * call to the user.
     */
    private void CallPhone(String mobile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    public void startNaviGao() {

        Location location = LocationUtil.getMyLocation(this);
        LatLng myMarker = new LatLng(location.getLatitude(), location.getLongitude());


        // The app intent is started only when the package is installed; otherwise the toast is
        // shown and nothing opens.
        if (isAvilible(this, "com.autonavi.minimap")) {//传入指定应用包名（高德地图）
            try {
                // The navigation URI is built by concatenation from the address, encoded, and the
                // latitude and longitude extras. If parsing throws URISyntaxException, the stack
                // trace is printed and nothing opens.
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "dddasdawd" +
                        "&poiname=" + Uri.encode(getIntent().getStringExtra("address")) +
                        "&lat=" + getIntent().getStringExtra("latitude") +
                        "&lon=" + getIntent().getStringExtra("longitude") +
                        "&dev=" + 0);
                startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {//未安装
            //提示语
            showToast("您尚未安装高德地图或地图版本过低");
        }
    }

    //传入指定应用包名
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从packageInfos中将包名逐一取出，压入packageNames中
        if (packageInfos != null) {
            // Copies every installed package name into packageNames; a null list leaves it empty,
            // so the result is false. For example, names {"a.b", "c.d"} with packageName "c.d"
            // return true.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    @Override
    protected void initLoadingDialog() {
        // Builds the sign-up dialog once from dialog_name and stores it in dialog, which the
        // textView29 click shows.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);
        final EditText ed_number = dialogView.findViewById(R.id.ed_number);
        final EditText ed_phone = dialogView.findViewById(R.id.ed_phone);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; only emptiness is checked, not the content.
                if (TextUtils.isEmpty(ed_number.getText().toString()) || TextUtils.isEmpty(ed_phone.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    // The input dialog is closed before the success dialog opens, and that
                    // dialog's confirm finishes the activity.
                    dialog.dismiss();
                    new MyDialog(YunDongActivity.this)
                            .builder()
                            .setTitle("提交成功")
                            .setMsg("已提交，请等待工作人员审核")
                            .setPositiveButton(
                                    getResourcesString(R.string.confirm),
                                    R.color.white,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }).show();
                }

            }
        });
        dialog = new BaoMinngDialog(this, dialogView);
        // setCancelable(true) lets Back close the dialog without submitting anything.
        dialog.setCancelable(true);
    }
}
