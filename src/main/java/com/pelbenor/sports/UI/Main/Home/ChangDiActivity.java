/*
 * Shows a paged list of venues fetched over HTTP with OkHttp and parsed with Gson into
 * ChangDiData. Results are appended to cgdata, which ChangDiAdapter displays. onCreate takes the
 * title from the "title" intent extra, wires the pull-to-refresh layout and the adapter, then
 * requests page 1. Loading more increments index and fetches the next page, while refreshing
 * clears the list and resets index to 1. Tapping a row opens YuYueActivity with that row's id.
 */
package com.pelbenor.sports.UI.Main.Home;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.google.gson.reflect.TypeToken;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.pelbenor.sports.Adapter.ChangDiAdapter;
import com.pelbenor.sports.Adapter.XueXiaoAdapter;
import com.pelbenor.sports.NetWork.respond.ChangDiData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.Main.Publication.YuYueActivity;
import com.pelbenor.sports.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChangDiActivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private TextView tv_title;
    private ChangDiAdapter adapter;
    private XueXiaoAdapter adapter2;
    private String swindex;
    /**
     * Page number sent as pageNumber; it starts at 1 and is the only paging state that load-more
     * and refresh share.
     */
    private int index = 1;
    /**
     * Holds every page received so far; row positions from the click listener index into this
     * list.
     */
    private ArrayList<ChangDiData.ResBean> cgdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_di);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        srf_content = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);
        initAdapter();
        getChangDiData(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void getChangDiData(int index) {
        // Each call asks for 20 items of the given page; the other query values are fixed, so only
        // the page number changes between calls.
        String url = "http://203.0.113.10:8001/appgetstadiumlist1_3_9.rest?pageCount=20&pageNumber=" + index + "&lng=117.719731&regionid=13&sportclass=&lat=39.011042";
        OkHttpClient client = new OkHttpClient();

        final Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request off the main thread, and both callbacks arrive on an OkHttp
        // worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                Type type = new TypeToken<ChangDiData>() {
                }.getType();
                ChangDiData data = GsonUtil.fromJsonOrNull(responseData, type);
                // A body that cannot be parsed, or one without a res list, goes down the same
                // failure path as a network error, with its own exception message.
                if (data == null || data.getRes() == null) {
                    onFailure(call, new IOException("数据异常"));
                    return;
                }


                // The list and the adapter are changed only on the UI thread, because RecyclerView
                // adapters must be updated from the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Appends rather than replaces, so page 2 adds up to 20 rows after the
                        // rows of page 1.
                        cgdata.addAll(data.getRes());
                        adapter.setDatas(cgdata);
                    }
                });
            }
        });
    }


    private void initAdapter() {
        srf_content.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        srf_content.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                index++;
                getChangDiData(index);
                // finishLoadMore(1000) ends the footer animation after a fixed delay, not when the
                // response arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before page 1 is requested, so old
                // rows disappear at once and new results are not appended after them.
                cgdata.clear();
                adapter.notifyDataSetChanged();
                index = 1;
                getChangDiData(index);
                refreshLayout.finishRefresh(1000);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangDiAdapter(this, new ChangDiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                // position indexes cgdata, which matches the rows shown because the adapter was
                // given cgdata.
                startActivity(new Intent(ChangDiActivity.this, YuYueActivity.class).putExtra("id", cgdata.get(position).getId()));
            }
        });
        rv_content.setAdapter(adapter);
    }
}
