/*
 * Shows details for one item whose title and id arrive as intent extras. onCreate binds the views
 * and calls getData, which sends an asynchronous OkHttp GET, parses the body with Gson into
 * XieHuiInfoData and posts the fields to the views on the UI thread. The right header button opens
 * a sign-up dialog built in initLoadingDialog. Its confirm button requires both input fields, then
 * shows a success dialog whose confirm closes the activity.
 */
package com.pelbenor.sports.UI.Main.Home;

import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.sports.NetWork.respond.XieHuiInfoData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.BaoMinngDialog;
import com.pelbenor.sports.UI.View.MyDialog;
import com.pelbenor.sports.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;

public class XieHuiInfoActivity extends BasicActivity {

    private TextView tv_title;
    private ImageView iv_pic;
    private TextView tv_name;
    private TextView tv_address;
    private TextView tv_nian_ling;
    private TextView tv_ren_shu;
    private TextView tv_glb_num, tv_cg_num, tv_right_btn;
    private TextView tv_context;
    private BaoMinngDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_hui_info);

        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        iv_pic = findViewById(R.id.iv_pic);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        tv_nian_ling = findViewById(R.id.tv_nian_ling);
        tv_ren_shu = findViewById(R.id.tv_ren_shu);
        tv_glb_num = findViewById(R.id.tv_glb_num);
        tv_cg_num = findViewById(R.id.tv_cg_num);
        tv_right_btn = findViewById(R.id.tv_right_btn);
        tv_context = findViewById(R.id.tv_context);
        // A missing id extra is null and is concatenated into the request URL as the text "null".
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");

        tv_title.setText(title);
        tv_right_btn.setText("报名");
        tv_right_btn.setTextColor(getResources().getColor(R.color.white));
        tv_right_btn.setOnClickListener(this);
        getData(id);
    }

    /**
     * Requests the detail data for the given id and fills the views when the response arrives. On
     * failure, or an answer without the data, the exception text is shown as a toast.
     */
    private void getData(String id) {
        // A new client is built for each call. enqueue runs the request asynchronously, so both
        // callbacks run on an OkHttp thread, not the UI thread.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url("http://203.0.113.1:8001/getappsocietymaininfo.rest?id=" + id);
        final Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and the parse check below both end here, so the toast shows the
                // exception's toString text.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The response body can be consumed only once, so it is read fully into a string
                // before parsing.
                final String json = response.body().string();
                Type jsonType = new TypeToken<XieHuiInfoData>() {
                }.getType();
                XieHuiInfoData infoData = GsonUtil.fromJsonOrNull(json, jsonType);
                // A null parse result or a missing res object is reported through onFailure, like
                // a network error.
                if (infoData == null || infoData.getRes() == null) {
                    onFailure(call, new IOException("数据异常"));
                    return;
                }
                // Held in a final local so the Runnable below can read it after this callback
                // returns.
                final XieHuiInfoData.ResBean info = infoData.getRes();


                // View updates are posted to the main thread because this callback runs on an
                // OkHttp thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(XieHuiInfoActivity.this).load(info.getImgpath()).into(iv_pic);
                        tv_name.setText(info.getName());
                        tv_address.setText(info.getAddress());
                        // timestr and unit are joined with no separator; for example, timestr "3"
                        // and unit "X" display as "3X".
                        tv_nian_ling.setText(info.getBetweenYM().getTimestr() + info.getBetweenYM().getUnit());
                        // Each count is shown with a fixed suffix appended to the number.
                        tv_ren_shu.setText(info.getPeoplenum() + "人");
                        tv_glb_num.setText(info.getClubnum() + "所");
                        tv_cg_num.setText(info.getStadiumnum() + "所");
                        tv_context.setText(info.getDescs());
                    }
                });


            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_btn:
                // dialog is assigned only in initLoadingDialog.
                dialog.show();
                break;
        }
    }

    @Override
    protected void initLoadingDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);
        final EditText ed_number = dialogView.findViewById(R.id.ed_number);
        final EditText ed_phone = dialogView.findViewById(R.id.ed_phone);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; only emptiness is checked, not the format of the
                // number or the phone.
                if (TextUtils.isEmpty(ed_number.getText().toString()) || TextUtils.isEmpty(ed_phone.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    // The input dialog is dismissed before the result dialog opens, and confirming
                    // the result closes the whole activity.
                    dialog.dismiss();
                    new MyDialog(XieHuiInfoActivity.this)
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
        // setCancelable(true) lets Back dismiss the dialog without submitting anything.
        dialog.setCancelable(true);
    }
}
