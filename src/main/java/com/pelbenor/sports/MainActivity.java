/*
 * Runs the app's main screen, where three fragments are paged in a ViewPager and a TabLayout shows
 * one tab per page. onCreate fills mFragments and mTitles in matching order and then gives them to
 * MainAdapter, which reads both lists by position. setupWithViewPager builds the tabs from
 * getPageTitle, so the adapter has to be set before that call.
 */
package com.pelbenor.sports;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.Main.Home.HomeFragment;
import com.pelbenor.sports.UI.Main.Publication.PublicationFragment;
import com.pelbenor.sports.UI.Main.RegProgramme.RegProgrammeFragment;

import java.util.ArrayList;

/**
 * 启动页：首页、俱乐部活动、场馆报名三个页面，底部 TabLayout 切换（与 FabuActivity 相同的 ViewPager 写法）。
 */
public class MainActivity extends BasicActivity {
    private TabLayout mTabLayout;
    private ViewPager mVpContent;

    /**
     * Index i here and index i in mTitles describe the same page, so a new page needs an entry in
     * both lists.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setBarHeight();
        setBlackTextStatusBar(false);

        mTabLayout = (TabLayout) findViewById(R.id.tl_main);
        mVpContent = (ViewPager) findViewById(R.id.vp_content);

        mFragments.add(new HomeFragment());
        mFragments.add(new PublicationFragment());
        mFragments.add(new RegProgrammeFragment());
        mTitles.add("首页");
        mTitles.add("俱乐部活动");
        mTitles.add("场馆报名");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With three pages, a limit of 3 keeps every page's fragment alive while the user swipes,
        // so none is torn down and rebuilt.
        mVpContent.setOffscreenPageLimit(3);
        mVpContent.setAdapter(new MainAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mVpContent);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The class is inner rather than static so it can read the activity's two lists. getCount
     * follows mFragments, so mTitles needs at least as many entries.
     */
    public class MainAdapter extends FragmentPagerAdapter {

        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
