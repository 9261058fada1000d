package com.pelbenor.sports.UI.Main.Home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.d_2;
import androidx.fragment.app.i_2;
import androidx.fragment.app.m_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.Main.Publication.PubFragment;

import java.util.ArrayList;

public class BodyActivity extends BasicActivity {

    private TabLayout mTabLayouts;
    private ViewPager mVpContents;
    private ArrayList<String> mTitles = new ArrayList<>();
    private static ArrayList<PubFragment> mFragments = new ArrayList<>();
    private String[] name = {"羽毛球", "高尔夫球", "网球", "篮球", "足球", "乒乓球", "游泳", "无人机", "健身", "其他"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);
        setBarHeight();
        setBlackTextStatusBar(false);
        mTabLayouts = (TabLayout) findViewById(R.id.tl_my_article_titles);
        mVpContents = (ViewPager) findViewById(R.id.vp_contents);
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @SuppressLint("WrongConstant")
    private void initData() {
        mFragments.clear();
        mTitles.clear();

        for (int i = 0; i < name.length; i++) {
            mTitles.add(name[i]);
            PubFragment civAll = PubFragment.newInstance(i);
            mFragments.add(civAll);
        }
        mTabLayouts.setTabMode(TabLayout.MODE_SCROLLABLE);
        mVpContents.setOffscreenPageLimit(name.length);
        mVpContents.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        mTabLayouts.setupWithViewPager(mVpContents);
        TabLayout.f_2 tab = mTabLayouts.v(mTabLayouts.getSelectedTabPosition());
        tab.k(R.layout.item_tab);
        View customView = tab.c();
        TextView txt = (TextView) customView.findViewById(R.id.tv_tab);
        txt.setText(tab.f());
        txt.setTextSize(17);
        txt.setTextColor(getResources().getColor(R.color.white));
        mTabLayouts.b(new TabLayout.c_2() {
            @Override
            public void onTabSelected(TabLayout.f_2 tab) {
                tab.k(R.layout.item_tab);
                View customView = tab.c();
                TextView txt = (TextView) customView.findViewById(R.id.tv_tab);
                txt.setText(tab.f().toString());
                txt.setTextColor(getResources().getColor(R.color.white));
                txt.setTextSize(17);
                Log.e("mTabLayouts", "onTabSelected: " + tab.f().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.f_2 tabs) {
                tabs.l(null);
            }

            @Override
            public void onTabReselected(TabLayout.f_2 tabs) {
            }
        });
    }

    public class ArticleAdapter extends m_2 {
        public ArticleAdapter(i_2 fm) {
            super(fm);
        }

        @Override
        public d_2 getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
