/*
 * Shows a titled screen with a horizontal strip of video categories above a two-column grid of
 * videos. onCreate wires views and adapters, then fires two independent GET requests: one for the
 * category list and one for the videos of class id 1. Tapping a category highlights it and
 * requests that category's videos, and each reply replaces the grid only if its call is still the
 * one stored in dataCall. Pull-to-refresh and load-more only show a toast and close, while tapping
 * a video opens VideoActivity with its link, title and sport name.
 */
package com.pelbenor.sports.UI.Main.Home;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.google.gson.reflect.TypeToken;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.pelbenor.sports.Adapter.ShIPingTitledapter;
import com.pelbenor.sports.Adapter.VideoAdapter;
import com.pelbenor.sports.NetWork.respond.SpTitleData;
import com.pelbenor.sports.NetWork.respond.VideoData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.Main.RegProgramme.VideoActivity;
import com.pelbenor.sports.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ShiPingActivity extends BasicActivity {
    private TextView tv_title;
    private RecyclerView rv_title,rv_content;
    private SmartRefreshLayout srf_content;
    private ShIPingTitledapter spAdapter;
    private VideoAdapter adapter;
    /**
     * Appended to by getTitles and indexed by position in the strip's click handler.
     */
    private ArrayList<SpTitleData.ResBean> titleData = new ArrayList<>();
    private ArrayList<VideoData.ResBean> data=new ArrayList<>();
    /** The request for the videos of the category tapped last */
    private Call dataCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ping);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // The header text comes from the launching intent's title extra; when that extra is
        // missing, setText gets null and the header shows nothing.
        String title = getIntent().getStringExtra("title");
        tv_title = findViewById(R.id.tv_title);
        rv_title = findViewById(R.id.rv_title);
        srf_content = findViewById(R.id.refreshLayout);
        rv_content = findViewById(R.id.rv_content);
        tv_title.setText(title);
        // Adapters are attached before either request goes out, so the UI-thread steps in both
        // callbacks find spAdapter and adapter set.
        initAdapter();
        getTitles();
        // Videos for class id 1 are requested at once, without waiting for the category list.
        getData("1");
    }
    private void getTitles() {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url("http://203.0.113.10:8001/getappvideoclasslist.rest");
        client.newCall(requestBuilder.build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showToast(e.toString());
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json = response.body().string();
                        Type type = new TypeToken<SpTitleData>() {
                        }.getType();
                        SpTitleData dataList = GsonUtil.fromJsonOrNull(json, type);
                        if (dataList == null || dataList.getRes() == null) {
                            onFailure(call, new IOException("数据异常"));
                            return;
                        }
                        // Categories are appended rather than replaced; getTitles runs once per
                        // onCreate.
                        titleData.addAll(dataList.getRes());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                spAdapter.setDatas(titleData);
                            }
                        });
                    }
                });
    }

    private void getData(String classId) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        // Always asks for page 1 with pageCount 20, with the category id appended unencoded as
        // ctype.
        requestBuilder.url("http://203.0.113.10:8001/getappsportroomlist.rest?pageCount=20&pageNumber=1&ctype="+classId);
        // Stored before enqueue and only ever on the UI thread, so by the time any reply reaches
        // the UI thread, dataCall already names the newest request.
        dataCall = client.newCall(requestBuilder.build());
        dataCall
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        showToast(e.toString());
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json = response.body().string();
                        Type type = new TypeToken<VideoData>() {}.getType();
                        VideoData dataList = GsonUtil.fromJsonOrNull(json, type);
                        if (dataList == null || dataList.getRes() == null) {
                            onFailure(call, new IOException("数据异常"));
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the answer for the category tapped last is shown.
                                if (call != dataCall) {
                                    return;
                                }
                                // Clearing first makes each accepted reply replace the grid
                                // instead of adding to it.
                                data.clear();
                                data.addAll(dataList.getRes());
                                adapter.setDatas(data);
                            }
                        });
                    }
                });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_title.setLayoutManager(layoutManager);
        spAdapter = new ShIPingTitledapter(this, new ShIPingTitledapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                spAdapter.setIndex(position);
                // The tapped category's id becomes the ctype of a new request; the earlier request
                // is not cancelled, only ignored when it answers.
                getData(titleData.get(position).getId());
            }
        });
        rv_title.setAdapter(spAdapter);
        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);
        srf_content.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showToast("已刷新");
                // Nothing is reloaded; the header just closes after 1000 ms.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                showToast("没有更多了");
                // No further page is fetched; the footer closes after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }

        });
        rv_content.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new VideoAdapter(this, new VideoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                // position indexes data, the same list last passed to adapter.setDatas, so it
                // names the tapped video.
                startActivity(new Intent(ShiPingActivity.this, VideoActivity.class)
                        .putExtra("url",data.get(position).getLinkurl())
                        .putExtra("title",data.get(position).getTitle())
                .putExtra("jianjie",data.get(position).getSportname()));
            }
        });
        rv_content.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls VideoAdapter.releaseOrientation as the activity goes away; that adapter was built
        // with this activity as its context.
        adapter.releaseOrientation();
    }
}
