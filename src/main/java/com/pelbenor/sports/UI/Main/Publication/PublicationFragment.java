/*
 * Fetches a list of club activities with a plain GET request and shows them in a list laid out by
 * VegaLayoutManager, with pull-to-refresh. initView wires the refresh layout and adapter through
 * initAdapter, then getHuoDong starts the request. The reply is parsed off the main thread, and
 * its val list is appended to the shared data list on the UI thread. Tapping a row reads that list
 * by position and opens YunDongActivity with the activity's details. The items keep the order in
 * which the reply lists them.
 */
package com.pelbenor.sports.UI.Main.Publication;

import okhttp3.Call;
import okhttp3.Callback;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.stone.vega.library.VegaLayoutManager;
import com.pelbenor.sports.Adapter.SaiShiAdapter;
import com.pelbenor.sports.NetWork.respond.HuoDongData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicFragment;
import com.pelbenor.sports.UI.Main.Home.YunDongActivity;
import com.pelbenor.sports.utils.GsonUtil;

import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PublicationFragment extends BasicFragment {

    private RecyclerView rv_content;

    private SaiShiAdapter adapter;
    private SmartRefreshLayout srf_content;

    /**
     * The response handler, the refresh handler and the item click share this list. It is changed
     * only on the UI thread.
     */
    private ArrayList<HuoDongData.ValDTO> data = new ArrayList<>();
    private int index =1;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the layout_ attributes on its root view are
        // not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication, null);
        rv_content = view.findViewById(R.id.rv_content2);
        srf_content = view.findViewById(R.id.refreshLayouts);
        // initAdapter runs first so that adapter is set before the reply calls setDatas.
        initAdapter();
        getHuoDong();
        return view;
    }

    /**
     * Sends a GET with no body or parameters. Each call builds a new client and runs
     * asynchronously.
     */
    private void getHuoDong() {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url("http://mock-api.com/rnNkrGKl.mock/julebu");
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Type t = new TypeToken<HuoDongData>(){}.getType();
                // JSON 到对象的过程
                HuoDongData message = GsonUtil.fromJsonOrNull(json,t);
                // A reply that does not parse, or has no val list, goes to onFailure as an
                // IOException. That shows a toast and leaves the list as it was.
                if (message == null || message.getVal() == null) {
                    onFailure(call, new IOException("数据异常"));
                    return;
                }
                // The callback runs off the main thread, so the items are appended and the adapter
                // is set on the UI thread. Gone with the screen, they are dropped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Items are appended. This request runs once per initView and per refresh.
                        data.addAll(message.getVal());
                        adapter.setDatas(data);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    private void initAdapter() {
        BallPulseFooter footer = new BallPulseFooter(getActivity());
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);
        srf_content.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches nothing; it only closes the footer after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and loads it again, as PubFragment does.
                data.clear();
                adapter.notifyDataSetChanged();
                getHuoDong();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Uses the vega library's layout manager instead of the plain linear one that PubFragment
        // uses.
        rv_content.setLayoutManager(new VegaLayoutManager());
        adapter = new SaiShiAdapter(getActivity(), new SaiShiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i, View view) {
                // The position indexes data directly, so it must match the adapter's rows. The
                // extra keys, including "star_time" for the start time, must match the names
                // YunDongActivity reads.
                startActivity(new Intent(getActivity(), YunDongActivity.class)
                        .putExtra("name",data.get(i).getClub_name())
                        .putExtra("address",data.get(i).getAddress())
                        .putExtra("star_time",data.get(i).getStart_time())
                        .putExtra("end_time",data.get(i).getEnd_time())
                        .putExtra("content",data.get(i).getContent())
                        .putExtra("count",data.get(i).getCount_person())
                        .putExtra("phone",data.get(i).getPhone())
                        .putExtra("latitude",data.get(i).getLatitude())
                        .putExtra("longitude",data.get(i).getLongitude())
                );

            }
        });
        rv_content.setAdapter(adapter);
    }


    @Override
    public void reShow() {

    }
}
