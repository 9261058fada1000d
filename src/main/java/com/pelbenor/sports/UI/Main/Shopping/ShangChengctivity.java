package com.pelbenor.sports.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.j_2;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.pelbenor.sports.Adapter.ShangchengAdapter;
import com.pelbenor.sports.NetWork.respond.ShangChengData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;

import j.c0;
import j.e0;
import j.f_2;
import j.g0;
import j.g_2;
import j.v;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Points shop shown as a two-column grid. Tapping an item opens QitaActivity with that item's id.
 */
public class ShangChengctivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private ShangchengAdapter adapter;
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

        BallPulseFooter footer = new BallPulseFooter(this);
        footer.k(com.scwang.smartrefresh.layout.d.c_2.Translate);
        srf_content.K(footer);

        srf_content.J(new com.scwang.smartrefresh.layout.e.f_2() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.c.g_2 header, boolean isDragging, float percent,
                    int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(j_2 refreshLayout) {
                // Neither load-more nor refresh requests anything. Both only show a toast, and the
                // list is fetched once, from onCreate.
                showToast("没有更多了");
                refreshLayout.a(1000);
            }

            @Override
            public void onRefresh(j_2 refreshLayout) {
               showToast("已刷新");
                refreshLayout.d(1000);
            }
        });


        rv_content.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new ShangchengAdapter(this, new ShangchengAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // position is looked up in this activity's data list. That list must keep the same
                // order as the items the adapter was given.
                startActivity(new Intent(ShangChengctivity.this, QitaActivity.class)
                        .putExtra("id", data.get(position).getId())
                );

            }
        });
        rv_content.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Always asks for page 1 with a page size of 10, category "0" and money_type "2". No other
     * page is requested anywhere in this class.
     */
    private void getData() {
        c0 client = new c0();
        v.a builder = new v.a();
        builder.a("category_id", "0");
        builder.a("money_type", "2");
        builder.a("page", "1");
        builder.a("page_size", "10");
        v body = builder.c();

        e0.a builder2 = new e0.a();
        builder2.g(body);
        builder2.j("http://api.shop.example/goods/get-goods-list");
        client.c(builder2.b()).m(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(f_2 call, g0 response) throws IOException {
                String json = response.a().p();
                Type type = new f.e.b.z.a<ShangChengData>() {
                }.getType();
                ShangChengData data1 = (ShangChengData) new f.e.b.f_2().j(json, type);
                // The items are appended on the callback thread before the UI update is posted. A
                // second call would therefore add duplicates rather than replace the list.
                ShangChengctivity.this.data.addAll(data1.getResult().getData());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole accumulated list is handed to the adapter each time, not only
                        // the newly fetched items.
                        adapter.setDatas(ShangChengctivity.this.data);

                    }
                });
            }
        });

    }
}
