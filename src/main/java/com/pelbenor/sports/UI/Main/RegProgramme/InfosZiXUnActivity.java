/*
 * Shows one match's detail screen: a header filled from Intent extras, a left/right counter strip,
 * and a three-tab pager of InfoItemFragment pages. onCreate runs initViews first, which reads the
 * team names, then initData, which builds the pages from those names, and then showDialogs, which
 * asks for identity verification. The tab pages share the activity's mFragments and mTitles lists
 * through the inner ArticleAdapter. Only the selected tab uses the item_tab layout: the listener
 * in initData swaps that layout in and out as the selection moves.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelbenor.sports.Adapter.InfoDatsAdapter;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.Basic.BasicFragment;
import com.pelbenor.sports.UI.Main.Home.ShenFenActivity;
import com.pelbenor.sports.UI.View.MyCancelDialog;
import com.pelbenor.sports.UI.View.SinaSportLayout;

import java.util.ArrayList;

public class InfosZiXUnActivity extends BasicActivity {

    private ImageView iv_left_pic, iv_right_pic;
    private TextView tv_left_name, tv_right_name, tv_date, tv_state, tv_bifen;

    private TabLayout mTabLayout;
    private ViewPager mVpContent;
    private SinaSportLayout ss_layout;

    /**
     * Each instance of this activity has its own list. initData clears it before refilling, so it
     * holds only the three pages from the latest call.
     */
    private ArrayList<InfoItemFragment> mFragments = new ArrayList<>();

    /**
     * Titles are matched to mFragments by index, so both lists must be filled in the same order:
     * position 0 pairs page key "1" with the first title.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Page keys passed to InfoItemFragment. Keys "1" and "2" keep the fragment layout's default
     * sections, while ALL_3 makes the fragment hide ll_1 and show ll_2.
     */
    public static final String ALL = "1";
    public static final String ALL_2 = "2";
    public static final String ALL_3 = "3";

    /**
     * initViews sets these from the Intent and initData reads them. If initViews has not run
     * first, every page receives null names.
     */
    private String right_name, left_name;

    private MyCancelDialog dialog;

    /**
     * The launching "id" extra, or -1 when the Intent carries none.
     */
    private int id;

    /**
     * Builds the three tab pages and styles the selected tab. Clearing both lists first keeps
     * positions 0 to 2 aligned if this method runs again.
     */
    private void initData() {

        mFragments.clear();
        mTitles.clear();

        mFragments.add(InfoItemFragment.newInstance(ALL,left_name,right_name));
        mFragments.add(InfoItemFragment.newInstance(ALL_2,left_name,right_name));
        mFragments.add(InfoItemFragment.newInstance(ALL_3,left_name,right_name));
        mTitles.add("阵容");
        mTitles.add("方案");
        mTitles.add("情报");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With three pages, a limit of 2 keeps every page alive from any position. From page 0,
        // pages 1 and 2 stay created, so switching tabs doesn't destroy a page's view.
        mVpContent.setOffscreenPageLimit(2);

        // The adapter reads mFragments and mTitles live, so both lists must be filled before
        // setAdapter is called.
        mVpContent.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        //将TabLayout和ViewPager建立链接
        mTabLayout.setupWithViewPager(mVpContent);

        // setupWithViewPager has already selected a tab before the listener below is registered,
        // so onTabSelected never fires for that tab. This block styles the first tab by hand with
        // the same layout the listener uses.
        TabLayout.Tab selectedTab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        selectedTab.setCustomView(R.layout.item_tab);
        TextView tv_selected_tab = (TextView) selectedTab.getCustomView().findViewById(R.id.tv_tab);
        tv_selected_tab.setText(selectedTab.getText());
        tv_selected_tab.setTextColor(getResources().getColor(R.color.black));
        tv_selected_tab.setBackground(getDrawable(R.drawable.coloa_1dp_16dp));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // 自定义选中后的布局
                tab.setCustomView(R.layout.item_tab);
                TextView tv_tab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                tv_tab.setText(tab.getText().toString());
                tv_tab.setTextColor(getResources().getColor(R.color.black));
                tv_tab.setBackground(getDrawable(R.drawable.coloa_1dp_16dp));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to TabLayout's default rendering of its
                // text, so only the selected tab carries item_tab.
                tab.setCustomView((View) null);//移除自定义的布局
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Reads the header data from the Intent. A missing string extra is null and is passed on
     * unchanged to Glide and setText.
     */
    private void initViews() {
        mTabLayout = findViewById(R.id.tl_my_article_titles);

        mVpContent = findViewById(R.id.vp_contents);
        String left_logo = getIntent().getStringExtra("left_logo");
        left_name = getIntent().getStringExtra("left_name");
        String right_logo = getIntent().getStringExtra("right_logo");
        right_name = getIntent().getStringExtra("right_name");
        String date = getIntent().getStringExtra("date");
        String state = getIntent().getStringExtra("state");
        String bifen = getIntent().getStringExtra("bifen");
        tv_date = findViewById(R.id.tv_date);
        ss_layout = findViewById(R.id.ss_layout);
        iv_left_pic = findViewById(R.id.iv_left_pic);
        tv_left_name = findViewById(R.id.tv_left_name);
        iv_right_pic = findViewById(R.id.iv_right_pic);
        tv_right_name = findViewById(R.id.tv_right_name);
        tv_bifen = findViewById(R.id.tv_bifen);
        tv_state = findViewById(R.id.tv_state);

        Glide.with(InfosZiXUnActivity.this).load(left_logo).into(iv_left_pic);
        Glide.with(InfosZiXUnActivity.this).load(right_logo).into(iv_right_pic);
        tv_left_name.setText(left_name);
        tv_right_name.setText(right_name);
        tv_state.setText(state);
        tv_date.setText(date);
        tv_bifen.setText(bifen);

        ss_layout.setOnSinaSportListener(new SinaSportLayout.OnSinaSportListener() {
            @Override
            public void onLeftClick(TextView tv_view) {
                // Each click adds one to that side and writes the new total into the TextView the
                // layout hands back. For example, a left value of 3 becomes 4 and the view shows
                // "4".
                ss_layout.incrementLeftProgressValue(1);
                tv_view.setText(ss_layout.getLeftProgressValue() + "");
            }

            @Override
            public void onRightClick(TextView tv_view) {
                ss_layout.incrementRightProgressValue(1);
                tv_view.setText(ss_layout.getRightProgressValue() + "");
            }
        });

    }

    /**
     * Non-static inner class, so it can read the activity's lists. FragmentPagerAdapter calls
     * getItem only when the FragmentManager holds no fragment for a position, so after recreation
     * the restored fragments can be shown instead of the fresh list entries.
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

    /**
     * Static nested class, so the framework can recreate it through its no-argument constructor.
     * All inputs travel in the arguments Bundle built by newInstance.
     */
    public static class InfoItemFragment extends BasicFragment {

        private SmartRefreshLayout srf_content;

        private RecyclerView rv_content;

        private String key;
        private InfoDatsAdapter adapter;

        private String left_name, right_name;

        private TextView tv_left_btn, tv_right_btn;

        /**
         * Resets both buttons to the unselected look: accent text on a white rounded background.
         * onClick calls this before highlighting one button, so at most one button appears
         * selected.
         */
        private void initTextViews() {
            tv_left_btn.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_left_btn.setBackground(getResources().getDrawable(R.drawable.coloa_left_radius_white));

            tv_right_btn.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_right_btn.setBackground(getResources().getDrawable(R.drawable.coloa_right_radius_white));
        }

        public static InfoItemFragment newInstance(String key, String left_name, String right_name) {
            Bundle args = new Bundle();
            args.putString("key", key);
            args.putString("left_name", left_name);
            args.putString("right_name", right_name);
            InfoItemFragment fragment = new InfoItemFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_list, container, false);
            // The fragment must be created through newInstance so that getArguments holds these
            // three keys. The fields are filled only once the view has been created.
            key = getArguments().getString("key");
            left_name = getArguments().getString("left_name");
            right_name = getArguments().getString("right_name");

            LinearLayout ll_1 = view.findViewById(R.id.ll_1);
            LinearLayout ll_2 = view.findViewById(R.id.ll_2);

            tv_left_btn = view.findViewById(R.id.tv_left_btn);
            tv_right_btn = view.findViewById(R.id.tv_right_btn);

            tv_left_btn.setText(left_name);
            tv_right_btn.setText(right_name);

            tv_left_btn.setOnClickListener(this);
            tv_right_btn.setOnClickListener(this);

            // Only the ALL_3 page switches to the ll_2 section. For keys "1" and "2", whatever
            // visibility the layout declares stays in place.
            if (key.equals(ALL_3)) {
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
            }
            return view;
        }

        @Override
        public void reShow() {

        }

        @Override
        public void onClick(View view) {
            // Works as a two-way toggle. The clicked side gets white text on a filled drawable,
            // and initTextViews has already reverted the other side.
            switch (view.getId()) {
                case R.id.tv_left_btn:
                    initTextViews();
                    tv_left_btn.setTextColor(getResources().getColor(R.color.white));
                    tv_left_btn.setBackground(getResources().getDrawable(R.drawable.coloa_left_radius));
                    break;
                case R.id.tv_right_btn:
                    initTextViews();
                    tv_right_btn.setTextColor(getResources().getColor(R.color.white));
                    tv_right_btn.setBackground(getResources().getDrawable(R.drawable.coloa_right_radius));
                    break;


            }
        }
    }

    /**
     * Builds a prompt that setCancelable(false) keeps from being dismissed by cancel gestures. Its
     * confirm button starts ShenFenActivity on top of this screen without finishing it.
     */
    private void showDialogs() {
        dialog = new MyCancelDialog(this).builder().setTitle(getString(R.string.hint))
                .setMsg("请先添加身份验证")
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(InfosZiXUnActivity.this, ShenFenActivity.class);
                        startActivity(intent);
                    }
                });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos_zi_x_un);

        findViewById(R.id.iv_back).setOnClickListener(this);

        setSystemBarHeight();
        setBlackTextStatusBar(false);
        id = getIntent().getIntExtra("id", -1);

        // Order matters: initViews fills left_name and right_name, which initData bakes into each
        // page's arguments. showDialogs then prompts on every onCreate, including when the
        // activity is recreated.
        initViews();

        initData();
        showDialogs();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
