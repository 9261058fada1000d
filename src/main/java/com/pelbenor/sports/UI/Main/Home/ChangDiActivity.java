package com.pelbenor.sports.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.j_2;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.pelbenor.sports.Adapter.ChangDiAdapter;
import com.pelbenor.sports.Adapter.XueXiaoAdapter;
import com.pelbenor.sports.NetWork.respond.ChangDiData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.Main.Publication.YuYueActivity;

import j.c0;
import j.e0;
import j.f_2;
import j.g0;
import j.g_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChangDiActivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private TextView tv_title;
    private ChangDiAdapter adapter1;
    private XueXiaoAdapter adapter2;
    private String swindex;
    private int index = 1;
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
        cgdata.clear();
        String url = "http://203.0.113.10:8001/appgetstadiumlist1_3_9.rest?pageCount=20&pageNumber=" + index + "&lng=117.719731&regionid=13&sportclass=&lat=39.011042";
        c0 client = new c0();

        final e0 request = new e0.a()
                .c()
                .j(url)
                .b();
        f_2 call = client.c(request);
        call.m(new g_2() {
            @Override
            public void onFailure(f_2 call, final IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(f_2 call, g0 response) throws IOException {
                String responseData = response.a().p();
                Type type = new f.e.b.z.a<ChangDiData>() {
                }.getType();
                ChangDiData data = new f.e.b.f_2().j(responseData, type);
                cgdata.addAll(data.getRes());


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter1.setDatas(cgdata);
                    }
                });
            }
        });
    }


    private void initAdapter() {
        srf_content.K(new BallPulseFooter(this).k(com.scwang.smartrefresh.layout.d.c_2.Translate));
        srf_content.J(new com.scwang.smartrefresh.layout.e.f_2() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.c.g_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(j_2 refreshLayout) {
                index++;
                getChangDiData(index);
                refreshLayout.a(1000);
            }

            @Override
            public void onRefresh(j_2 refreshLayout) {
                cgdata.clear();
                getChangDiData(1);
                refreshLayout.d(1000);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new ChangDiAdapter(this, new ChangDiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                startActivity(new Intent(ChangDiActivity.this, YuYueActivity.class).putExtra("id", cgdata.get(position).getId()));
            }
        });
        rv_content.setAdapter(adapter1);
    }
}
