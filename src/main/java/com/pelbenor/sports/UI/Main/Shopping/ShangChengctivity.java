/*
 * Lists goods in a two-column grid. On start, getData posts a fixed first-page query: category 0,
 * money type 2, page 1, ten per page. It appends the parsed items to the data list and hands that
 * list to ShangchengAdapter on the main thread. Tapping an item opens QitaActivity with that
 * item's id. Pull-to-refresh and load-more only show a toast and close their indicator after one
 * second; neither fetches data.
 */
package com.pelbenor.sports.UI.Main.Shopping;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.google.gson.reflect.TypeToken;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.pelbenor.sports.Adapter.ShangchengAdapter;
import com.pelbenor.sports.NetWork.respond.ShangChengData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.FormBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ShangChengctivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private ShangchengAdapter adapter;
    /**
     * Backs both the adapter and the item-click handler, which looks items up by position here, so
     * both must see the same items in the same order.
     */
    private ArrayList<ShangChengData.ResultBean.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_chengctivity);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_title)).setText("积分商城");
         rv_content = (RecyclerView) findViewById(R.id.rv_content);
         srf_content = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        initAdapter();
        getData();
    }

    private void initAdapter() {

        // Ball-pulse footer shown while the load-more gesture is active.
        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);

        srf_content.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent,
                    int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                showToast("没有更多了");
                // Closes the load-more indicator after a 1000 ms delay; no more items are ever
                // loaded.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               showToast("已刷新");
                // Closes the refresh indicator after 1000 ms; the list itself is left unchanged.
                refreshLayout.finishRefresh(1000);
            }
        });


        // Two columns, so ten items fill five rows.
        rv_content.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new ShangchengAdapter(this, new ShangchengAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The click position indexes this activity's list, which is correct only while the
                // adapter shows that same list in the same order.
                startActivity(new Intent(ShangChengctivity.this, QitaActivity.class)
                        .putExtra("id", data.get(position).getId())
                );

            }
        });
        rv_content.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    private void getData() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // Fixed form values; only the first page of ten items is ever asked for.
        builder.add("category_id", "0");
        builder.add("money_type", "2");
        builder.add("page", "1");
        builder.add("page_size", "10");
        FormBody body = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(body);
        requestBuilder.url("http://api.shop.example/goods/get-goods-list");
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached from onResponse when parsing fails, showing the exception text as a
                // toast.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Type type = new TypeToken<ShangChengData>() {
                }.getType();
                ShangChengData result = GsonUtil.fromJsonOrNull(json, type);
                if (result == null || result.getResult() == null || result.getResult().getData() == null) {
                    onFailure(call, new IOException("数据异常"));
                    return;
                }
                // Appended on the network thread before the main-thread handoff; each successful
                // reply adds to what is already held.
                ShangChengctivity.this.data.addAll(result.getResult().getData());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hands over the whole accumulated list after each reply.
                        adapter.setDatas(ShangChengctivity.this.data);

                    }
                });
            }
        });

    }
}
