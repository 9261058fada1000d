/*
 * Shows one venue's details and lets the user fill in a booking form. onCreate reads the "id"
 * extra, wires the back, book and date-row clicks, and sets up the image banner. It then calls
 * getChangGuanInfoData, which posts the id as a form field and fills the text views and banner
 * from the parsed reply on the UI thread. The date row opens a day picker through showDate, which
 * records the choice in datePicked. The book button shows the dialog built in initLoadingDialog,
 * whose confirm button accepts only when both fields are filled and a date has been picked.
 */
package com.pelbenor.sports.UI.Main.Publication;

import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.sports.NetWork.respond.ChangGuanInfoData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.BaoMinngDialog;
import com.pelbenor.sports.UI.View.MyDialog;
import com.pelbenor.sports.utils.DateTimeUtil;
import com.pelbenor.sports.utils.GsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import com.bigkoo.pickerview.TimePickerView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.FormBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YuYueActivity extends BasicActivity {

    private TextView tv_title,tv_titles,tv_name,tv_date,tv_weizhi,tv_banji_qiule,tv_mianji,tv_jianjie;
    private Banner banner;
    /**
     * Stays 0 until a day is chosen in the picker, then becomes 1. It is never set back to 0. The
     * confirm check in the booking dialog reads it.
     */
    private int datePicked =0;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yuyue:
                // dialog is assigned only in initLoadingDialog, so that method must have run
                // before this tap.
                dialog.show();

                break;
            case R.id.ll_1:
                // Passes the date view so that the picked day is written into it.
                showDate(tv_date);
                break;
        }
    }

    private void getChangGuanInfoData(String id) {

        // Shown before the request and hidden on both the failure path and the success path.
        showLoading();
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        // When the "id" extra is missing, id is null, and id+"" then sends the text "null".
        formBuilder.add("BusinessId", id+"");
        FormBody formBody = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(formBody);
        requestBuilder.url("http://203.0.113.10/playground/detail");
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Type t = new TypeToken<ChangGuanInfoData>(){}.getType();
                // JSON 到对象的过程
                ChangGuanInfoData datas = GsonUtil.fromJsonOrNull(json,t);
                // Every level down to the image list and the data list must be present. If any is
                // missing, the failure path runs, and it also dismisses loading. Other fields are
                // not checked, so a null text field joins into the strings below as "null".
                if (datas == null || datas.getData() == null || datas.getData().getVal() == null
                        || datas.getData().getVal().getDetailed() == null
                        || datas.getData().getVal().getDetailed().getImgs() == null
                        || datas.getData().getVal().getData() == null) {
                    onFailure(call, new IOException("数据异常"));
                    return;
                }
                List<Object> images = new ArrayList<>();
                // Each image path from the reply is prefixed with the server's base to form the
                // full URL the banner loads.
                for(String img :datas.getData().getVal().getDetailed().getImgs()){
                    images.add("http://203.0.113.10/"+img);
                }
                ChangGuanInfoData.DataDTO.ValDTO.DetailedDTO info = datas.getData().getVal().getDetailed();
                // Four detail fields, one per line, fill tv_banji_qiule. bus_pass alone fills
                // tv_mianji, and the two service fields fill tv_jianjie. The strings are built
                // here, off the UI thread, and are only set on the views on the UI thread.
                String zhoubian = info.getFloor_board()+"\n"+info.getLamplight()+"\n"+
                        info.getSubway()+"\n"+info.getPark();
                String xiangqing = info.getBus_pass();
                String jianjie = info.getMore_services()+"\n"+info.getVenue_sale();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each entry overwrites the same three views, so the last entry's name,
                        // score and address are the ones shown. An empty list leaves these views
                        // as the layout defines them.
                        for(ChangGuanInfoData.DataDTO.ValDTO.Data data:datas.getData().getVal().getData()){
                            // replaceAll takes a regular expression. The fixed text has no special
                            // characters, so each occurrence is simply replaced by the app_name
                            // string.
                            tv_titles.setText(data.getName().replaceAll("享动体育",getResourcesString(R.string.app_name)));
                            tv_name.setText("评分:"+data.getComment_avg());
                            tv_weizhi.setText(data.getAddress());
                        }
                        tv_jianjie.setText(jianjie);
                        tv_banji_qiule.setText(zhoubian);
                        tv_mianji.setText(xiangqing);
                        // The banner gets the full URLs and loads them through GlideImageLoader;
                        // start begins paging.
                        banner.setImages(images);
                        banner.start();

                        // Loading is hidden here, after the views are filled, or on failure.
                        dismissLoading();
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yue);
        setBarHeight();
        setBlackTextStatusBar(false);
        String id = getIntent().getStringExtra("id");
        // The activity itself handles these three clicks in onClick.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_yuyue).setOnClickListener(this);
        findViewById(R.id.ll_1).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        banner = findViewById(R.id.banner);
        tv_titles = findViewById(R.id.tv_titles);
        tv_name = findViewById(R.id.tv_name);
        tv_jianjie = findViewById(R.id.tv_jianjie);
        tv_banji_qiule = findViewById(R.id.tv_banji_qiule);
        tv_mianji = findViewById(R.id.tv_mianji);
        tv_date = findViewById(R.id.tv_date);
        tv_weizhi = findViewById(R.id.tv_weizhi);
        tv_title.setText("预约场馆");
        // Set ImageLoader
        banner.setImageLoader(new GlideImageLoader());
        // Set Style
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Set AutoPlay
        banner.isAutoPlay(true);
        // Set Delay Time
        banner.setDelayTime(6000);
        // Set Indicator Gravity
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // The request starts last, after the banner has its loader, because the reply calls
        // banner.setImages and start.
        getChangGuanInfoData(id);

    }
    /**
     * The banner calls displayImage for each entry given to setImages. Here each entry is a URL
     * string that Glide loads into the page's ImageView.
     */
    private class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
    /**
     * The picker range runs from now to the end of next year, parsed below. If parsing fails, the
     * end stays at now.
     */
    private void showDate(TextView tv_date) {
        // startDate is the current moment, which also makes it the earliest day the picker allows.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            endDate.setTime(DateTimeUtil.parseStringToDate((startDate.get(Calendar.YEAR) + 1) + "-12-31"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TimePickerView.Builder builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen day is written as yyyy-MM-dd, and datePicked is set to 1, which lets
                // the confirm check pass.
                tv_date.setText(getTime(date));
                datePicked =1;
            }
        });
        // Only the year, month and day columns are shown; hour, minute and second are hidden.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText(getResources().getString(R.string.cancel));
        builder.setSubmitText(getResources().getString(R.string.confirm));
        builder.setContentSize(18);
        builder.setTitleSize(20);
        // Tapping outside the picker closes it without a selection, leaving datePicked unchanged.
        builder.setOutSideCancelable(true);
        builder.setSubmitColor(getResources().getColor(R.color.black));
        builder.setCancelColor(getResources().getColor(R.color.black));
        builder.setRangDate(startDate, endDate);
        builder.isDialog(false);
        builder.build().show();
    }
    //时间转字符串
    private String getTime(Date date) {
        // Builds a new formatter on each call, using the default locale; it keeps only year, month
        // and day.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return (f.format(date));
    }

    private BaoMinngDialog dialog;
    @Override
    protected void initLoadingDialog() {
        // Builds the booking dialog: two inputs and a confirm button, wrapped in BaoMinngDialog
        // and kept in dialog for the book button.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_name,null);
        EditText ed_number = dialogView.findViewById(R.id.ed_number);
        EditText ed_phone = dialogView.findViewById(R.id.ed_phone);
        TextView tv_confirm =dialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: both inputs must be non-empty, then a date must be picked.
                // Each failed check only shows a toast and keeps the dialog open.
                if(TextUtils.isEmpty(ed_number.getText().toString()) || TextUtils.isEmpty(ed_phone.getText().toString() )){
                    showToast("请将资料填写完整");
                }else if(datePicked ==0){
                    showToast("请选择预约时间");
                }else {
                    // On success the form closes and a confirmation dialog follows, whose button
                    // finishes this activity. The entered values are only checked for emptiness
                    // and are not read further here.
                    dialog.dismiss();
                    new MyDialog(YuYueActivity.this).builder()
                            .setTitle("提交成功").setMsg("已提交，请等待工作人员审核")
                            .setPositiveButton(getResourcesString(R.string.confirm),R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }).show();
                }
            }
        });
        dialog = new BaoMinngDialog(this,dialogView);
        dialog.setCancelable(true);
    }
}
