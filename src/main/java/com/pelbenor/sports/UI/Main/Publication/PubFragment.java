/*
 * Loads one category of items from the sports list service and shows them in a vertical list with
 * pull-to-refresh. newInstance stores the category index, and initView reads it, wires the refresh
 * layout and adapter through initAdapter, and posts the matching stored JSON body through getData.
 * The reply is parsed off the main thread. On the UI thread its items are appended to the shared
 * data list, the whole list is reversed, and it is handed to the adapter. The item click reads
 * that same list by position to fill the extras of the detail screen.
 */
package com.pelbenor.sports.UI.Main.Publication;

import okhttp3.Call;
import okhttp3.Callback;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.pelbenor.sports.Adapter.ShoppingAdapter;
import com.pelbenor.sports.NetWork.respond.ShoppingData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicFragment;
import com.pelbenor.sports.utils.GsonUtil;

import com.google.gson.reflect.TypeToken;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the items of one sport category. The category is picked by the "key" argument, which
 * indexes the request bodies in requestBodies.
 */
public class PubFragment extends BasicFragment {

    private RecyclerView rv_content;

    private ShoppingAdapter adapter;
    /**
     * Hosts both the pull-down refresh and the load-more footer set in initAdapter.
     */
    private SmartRefreshLayout srf_content;
    private int index =1;
    /**
     * The response handler, the refresh handler and the item click all share this one list. It is
     * changed only on the UI thread: refresh clears it and each reply appends to it.
     */
    private ArrayList<ShoppingData.DataDTO> data = new ArrayList<>();
    /**
     * Index into requestBodies, so it must be 0 to 9 to match its ten entries.
     */
    private  int key;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_2,container,false);
        // getArguments() is null unless the fragment was given arguments, as newInstance does.
        // getInt returns 0 when "key" is absent, which selects the first body.
        key  = getArguments().getInt("key");
        rv_content = view.findViewById(R.id.rv_content2);
        srf_content = view.findViewById(R.id.refreshLayouts);
        // The adapter must exist before getData runs, because the response handler calls
        // adapter.setDatas.
        initAdapter();
        getData(requestBodies[key]);
        return view;
    }

    /**
     * Each entry is a complete request body and is posted exactly as stored. Its Data part names
     * the category and asks for page 1 with a page size of 20. Nothing here changes these fields,
     * so only that first page is ever requested.
     */
    private String[] requestBodies =new String[]{
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"羽毛球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"18273fb7e986c145abd4f678aeb92718\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790873438\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"高尔夫球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"a6ad028230572e06f086f88669715625\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790692673\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"网球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"50a1c9a57dab76a1a23c755ad878021a\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790883653\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"篮球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"4ebf5807fd32b5d6f5ad24fcfccbcb42\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790898830\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"足球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"fd3f9703350626053f4ba3e05e0a879d\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790919515\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"乒乓球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"2e0d81b9f9fcc614038a02695c6a589d\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790934392\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"游泳\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"366e9bf451a758a40df0503f11ff725f\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790946393\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"无人机\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"10667d86b4aeea9437d76c3410a3f67e\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790956250\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"健身\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"5f0f41950142128ef4abecf237c9c284\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790967998\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"DSports\",\"Data\":{\"class_name\":\"其他\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"c1a8ffed0e1230c066fccd6c00bec1ac\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790978083\",\"Version\":\"4.4.2\"}"
    };
    /**
     * Posts the given body as UTF-8 JSON and handles the reply asynchronously on an OkHttp worker
     * thread. A new client is built on every call.
     */
    private void getData(String requestBody) {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(RequestBody.create(mediaType,requestBody));
        requestBuilder.url("http://api.dsports.co/Sports/GetSportsList");
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors and the bad-data case below both end here, so the user sees the
                // exception text as a toast.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into one string. An OkHttp body can be read only once.
                String json = response.body().string();
                Type t = new TypeToken<ShoppingData>(){}.getType();
                // JSON 到对象的过程
                ShoppingData message = GsonUtil.fromJsonOrNull(json,t);
                // A body that does not parse, or parses without a data list, is passed to
                // onFailure as an IOException. The list then stays as it was and a toast appears.
                if (message == null || message.getData() == null) {
                    onFailure(call, new IOException("数据异常"));
                    return;
                }
                // The response arrives off the main thread, so the list the adapter shows is
                // changed and the adapter updated on the UI thread. Gone with the screen, it is
                // dropped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        data.addAll(message.getData());
                        // Reverses the entire list, not just the new items. Example: a reply of A,
                        // B, C added to an empty list is shown as C, B, A.
                        Collections.reverse(data);
                        adapter.setDatas(data);
                    }
                });
            }
        });
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * Create the fragment through this method. It puts the category index in the arguments bundle,
     * which is kept when the fragment is re-created, and initView reads it from there.
     */
    public static PubFragment newInstance(int key) {
        Bundle args = new Bundle();
        args.putInt("key", key);
        PubFragment fragment = new PubFragment();
        fragment.setArguments(args);
        return fragment;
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
                // Load-more makes no request. It only shows a toast and closes the footer after a
                // 1000 ms delay.
                showToast("人家也是有底线的");
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the screen at once. The new rows arrive
                // later through the getData callback, while the header closes after a fixed 1000
                // ms whether or not the reply has come.
                data.clear();
                adapter.notifyDataSetChanged();
                getData(requestBodies[key]);
                refreshLayout.finishRefresh(1000);
            }
        });
        // LinearLayoutManager with its default vertical orientation, one item per row.
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShoppingAdapter(getActivity(), new ShoppingAdapter.OnItemClickListener() {

             @Override
             public void onClick(int i, View view) {
                // The position i indexes this fragment's data list, so the click relies on the
                // adapter showing rows in the same order as data. Name, picture, price, address
                // and total time go out as extras, under keys the receiving activity must read by
                // the same names.
                startActivity(new Intent(getActivity(), PeiXunActivity.class)
                        .putExtra("name",data.get(i).getName())
                        .putExtra("pic",data.get(i).getContentpic())
                        .putExtra("money",data.get(i).getPrice())
                        .putExtra("address",data.get(i).getAddress())
                        .putExtra("date",data.get(i).getTotalTime())
                );

             }
         });


        rv_content.setAdapter(adapter);
    }
    @Override
    public void reShow() {

    }
}
