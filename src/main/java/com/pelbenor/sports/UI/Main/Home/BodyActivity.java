/*
 * Shows a scrollable tab strip over a swipeable pager, with one tab per entry in the label array
 * and each page backed by a PubFragment built from that entry's index. onCreate binds the views
 * and then calls initData. initData fills the parallel title and fragment lists, hands them to the
 * inner adapter, links the tabs to the pager, and styles the selected tab. Only the selected tab
 * carries the custom item_tab view: a selection listener puts it on the new tab and removes it
 * from the old one.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
    private ArrayList<PubFragment> mFragments = new ArrayList<>();
    /**
     * Position i here becomes both the title at mTitles[i] and the argument to
     * PubFragment.newInstance(i), so reordering the labels changes which index each page receives.
     */
    private String[] name = {"羽毛球", "高尔夫球", "网球", "篮球", "足球", "乒乓球", "游泳", "无人机", "健身", "其他"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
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
        // Clearing first keeps both lists the same length as name if initData runs again, since
        // the adapter reads both by the same position.
        mFragments.clear();
        mTitles.clear();

        for (int i = 0; i < name.length; i++) {
            mTitles.add(name[i]);
            mFragments.add(PubFragment.newInstance(i));
        }
        mTabLayouts.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The limit equals the page count (10), so each page stays alive once created instead of
        // being rebuilt on swipe.
        mVpContents.setOffscreenPageLimit(name.length);
        mVpContents.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from getPageTitle, so any tab styling must come
        // after this call.
        mTabLayouts.setupWithViewPager(mVpContents);
        // No selection callback fires for the initial tab (position 0 at startup), so it is styled
        // here by hand with the same steps as onTabSelected.
        TabLayout.Tab tab = mTabLayouts.getTabAt(mTabLayouts.getSelectedTabPosition());
        tab.setCustomView(R.layout.item_tab);
        View customView = tab.getCustomView();
        TextView txt = (TextView) customView.findViewById(R.id.tv_tab);
        txt.setText(tab.getText());
        txt.setTextSize(17);
        txt.setTextColor(getResources().getColor(R.color.white));
        mTabLayouts.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);
                View customView = tab.getCustomView();
                TextView txt = (TextView) customView.findViewById(R.id.tv_tab);
                txt.setText(tab.getText().toString());
                txt.setTextColor(getResources().getColor(R.color.white));
                txt.setTextSize(17);
                Log.e("mTabLayouts", "onTabSelected: " + tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default look, so the white 17sp
                // label shows on one tab at a time.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built in initData rather than creating one per call.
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
