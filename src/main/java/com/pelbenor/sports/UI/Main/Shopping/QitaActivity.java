/*
 * Shows one product's detail. The product id arrives as the "id" extra, and getData posts it as
 * goods_id to a goods-detail endpoint. The parsed name, code and image then fill the text views
 * and an image banner. Replies arrive off the main thread, so view updates are posted through
 * runOnUiThread. The exchange button only checks that a phone number was typed and then shows a
 * dialog with a fixed message; the handler itself sends no request.
 */
package com.pelbenor.sports.UI.Main.Shopping;

import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.sports.NetWork.respond.ShangChengInfoData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.MyDialog;
import com.pelbenor.sports.utils.GsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.FormBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class QitaActivity extends BasicActivity {
    private Banner banner;
    /**
     * Banner image list, filled only by the response handler and never cleared.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private EditText et_phone;
    private TextView tv_name, tv_number, tv_text;
    /**
     * Fixed notice text, shown as-is in tv_text.
     */
    private String text = "重要说明\n" +
            "商品兑换请仔细阅读并参考商品详情的\"兑换流程”“注意事项。\n" +
            "除商品本身不能正常兑换外,商品一经兑换一律不予退还积分。\n" +
            "兑换成功的商品，可在\"会员中心-客服\"查看\n" +
            "兑换后，可等待客服小咖联系你确认购买;你也可以直接 联系客服QQ:100000000\n" +
            "小咖服务时间:周一至周五9:00~18:0O\n" +
            "本活动和苹果公司无关\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_ta);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_duihuan).setOnClickListener(this);
        String id = getIntent().getStringExtra("id");
        banner = findViewById(R.id.banner);
        et_phone = findViewById(R.id.editText2);
        tv_name = findViewById(R.id.tv_name);
        tv_number = findViewById(R.id.tv_number);
        tv_text = findViewById(R.id.tv_text);
        tv_text.setText(text);


        // The loader must be set before start, since the banner hands each image path to it for
        // display.
        banner.setImageLoader(new QitaActivity.GlideImageLoader());
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.isAutoPlay(true);
        // Waits 6000 ms between automatic page changes.
        banner.setDelayTime(6000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {


            }
        });
        getData(id);
    }

    private void getData(String id) {
        // A new client per call; enqueue runs the request on OkHttp's worker threads and calls
        // back there.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("goods_id", id);
        FormBody body = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(body);
        requestBuilder.url("http://api.shop.example/goods/get-goods-detail");
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached from onResponse with a new IOException when the reply cannot be
                // used, so both cases show the exception text as a toast.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Type type = new TypeToken<ShangChengInfoData>() {
                }.getType();
                ShangChengInfoData result = GsonUtil.fromJsonOrNull(json, type);
                // Any missing level, from the parsed object down to data, counts as a failure, and
                // the views stay empty.
                if (result == null || result.getResult() == null || result.getResult().getData() == null) {
                    onFailure(call, new IOException("数据异常"));
                    return;
                }

                ShangChengInfoData.ResultBean.DataBean data = result.getResult().getData();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same image address is added twice, giving the banner two pages of
                        // one picture; a second successful reply would append two more.
                        imgs.add(data.getProduct_image());
                        imgs.add(data.getProduct_image());
                        tv_name.setText(data.getProduct_name());

                        tv_number.setText(data.getProduct_code());
                        banner.setImages(imgs);
                        // Called after setImages so the banner starts with the filled list.
                        banner.start();

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_duihuan) {
            // Only emptiness is checked; any non-empty text leads to the same dialog.
            if (!TextUtils.isEmpty(et_phone.getText().toString())) {
                // Always shows the fixed failure message; the positive button is given a null
                // listener.
                new MyDialog(QitaActivity.this).builder().setIcon(getDrawable(R.mipmap.ic_app_yb))
                        .setTitle("兑换提醒")
                        .setMsg("兑换失败，积分不足")
                        .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, null).show();

            } else {
                showToast("请输入手机号码");
            }
        }
    }


    /**
     * Image loader that passes each banner path to Glide; here the paths are the address strings
     * stored in imgs.
     */
    private class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }

    }
}
