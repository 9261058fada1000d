/*
 * Shows four ItemFragment pages, keyed "1" to "4", in a ViewPager linked to a TabLayout under a
 * fixed title. initData fills the fragment list and the title list in matching order, installs
 * ArticleAdapter, which reads both lists by position, and then gives the selected tab a custom
 * view in the accent colour. A tab listener moves that custom view as the selection changes, so
 * only the selected tab carries it.
 */
package com.pelbenor.sports.UI.Main.Shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;

import java.util.ArrayList;

public class FabuActivity extends BasicActivity {
    private TabLayout mTabLayout;
    private ViewPager mVpContent;
    private TextView tv_title;

    /**
     * Each instance of this activity has its own list. The adapter reads it on each call, so
     * running initData again replaces the pages that this activity's adapter shows.
     */
    private ArrayList<ItemFragment> mFragments = new ArrayList<>();
    /**
     * Must match mFragments in length and order, because getPageTitle and getItem use the same
     * position.
     */
    private ArrayList<String> mTitles = new ArrayList<>();

    /**
     * Page keys passed to ItemFragment.newInstance; ItemFragment compares the same strings to pick
     * its empty-state text.
     */
    public static final String ALL = "1";
    public static final String ALL_2 = "2";
    public static final String ALL_3 = "3";
    public static final String ALL_4 = "4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        mTabLayout = (TabLayout) findViewById(R.id.tl_my_article_title);
        mVpContent = (ViewPager) findViewById(R.id.vp_content);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的发布");

        initData();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }
    }

    private void initData() {

        // Clearing both lists first keeps them the same length and order when initData runs again.
        mFragments.clear();
        mTitles.clear();
        mFragments.add(ItemFragment.newInstance(ALL));
        mFragments.add(ItemFragment.newInstance(ALL_2));
        mFragments.add(ItemFragment.newInstance(ALL_3));
        mFragments.add(ItemFragment.newInstance(ALL_4));
        mTitles.add("帖子");
        mTitles.add("资讯");
        mTitles.add("评论");
        mTitles.add("方案");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit of 4 on each side with only 4 pages keeps every created page alive, so switching
        // tabs does not rebuild them.
        mVpContent.setOffscreenPageLimit(4);
        mVpContent.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        // Builds the tabs from the adapter's page titles, so it must follow setAdapter and come
        // before the tab lookups below.
        mTabLayout.setupWithViewPager(mVpContent);

        // Right after setup the selected position follows the pager's current item, 0 here, so
        // this styles the first tab.
        TabLayout.Tab firstTab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        firstTab.setCustomView(R.layout.item_tab);
        TextView tv_tab = (TextView) firstTab.getCustomView().findViewById(R.id.tv_tab);
        tv_tab.setText(firstTab.getText());
        tv_tab.setTextColor(getResources().getColor(R.color.colorAccent));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);
                TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                tv_tab.setText(tab.getText().toString());
                tv_tab.setTextColor(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view restores the default tab look, leaving the accent text
                // on the selected tab only.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Non-static inner class, so it reads the activity's two lists directly on each call.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {

        public ArticleAdapter(FragmentManager fm) {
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
