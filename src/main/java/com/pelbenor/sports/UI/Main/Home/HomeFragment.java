/*
 * Builds the home tab: a two-slide auto-playing banner, a set of tiles that open category screens,
 * and a two-column grid of recommended listings. initView wires the views, attaches the grid
 * adapter, then posts one of ten canned JSON bodies, picked at random, to the sports-list
 * endpoint. The OkHttp callback parses the reply on a background thread into the shared data list
 * and hands that list to the adapter on the UI thread. Grid taps read the same list by position,
 * so the adapter's order and data's order must stay the same.
 */
package com.pelbenor.sports.UI.Main.Home;

import okhttp3.Call;
import okhttp3.Callback;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.Adapter.ShoppingAdapter;
import com.pelbenor.sports.NetWork.respond.ShoppingData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicFragment;
import com.pelbenor.sports.UI.Main.Publication.PeiXunActivity;
import com.pelbenor.sports.utils.GsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import com.bumptech.glide.Glide;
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

public class HomeFragment extends BasicFragment {
    private Banner banner;
    private RecyclerView rv_tuijian;
    private ShoppingAdapter adapter;
    /**
     * Filled only by a valid reply in getData; until one arrives it is empty, and a failed or
     * unparsable reply leaves it untouched.
     */
    private ArrayList<ShoppingData.DataDTO> data = new ArrayList<>();
    /**
     * Ten request bodies that differ only in Data.class_name and Timestamp; each asks for page 1
     * with 20 items, and initView sends just one of them.
     */
    private String[] requestBodies={"{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"羽毛球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790873438\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"高尔夫球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790692673\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"网球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790883653\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"篮球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790898830\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"足球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790919515\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"乒乓球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790934392\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"游泳\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790946393\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"无人机\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790956250\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"健身\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790967998\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"其他\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790978083\",\"Version\":\"4.4.2\"}"};

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
        view.findViewById(R.id.ll_1_home).setOnClickListener(this);
        view.findViewById(R.id.ll_2_home).setOnClickListener(this);
        view.findViewById(R.id.ll_3_home).setOnClickListener(this);
        view.findViewById(R.id.ll_4_home).setOnClickListener(this);
        view.findViewById(R.id.ll_5_home).setOnClickListener(this);
        view.findViewById(R.id.ll_6_home).setOnClickListener(this);
        view.findViewById(R.id.ll_7_home).setOnClickListener(this);
        view.findViewById(R.id.ll_8_home).setOnClickListener(this);
        view.findViewById(R.id.cl_1).setOnClickListener(this);
        rv_tuijian = view.findViewById(R.id.rv_tuijian);
        banner = view.findViewById(R.id.banner);
        // Slides go through GlideImageLoader, so the images list can hold anything Glide's load
        // accepts; here it holds Drawables.
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        // Images and titles pair up by index, so both lists need the same length: slide 0 gets the
        // first drawable and the first title.
        ArrayList<Drawable> imgs = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        imgs.add(getResources().getDrawable(R.drawable.home_banner1));
        imgs.add(getResources().getDrawable(R.drawable.home_banner2));
        titles.add("全民健身运动");
        titles.add("锻炼身体增强体魄");
        banner.setImages(imgs);
        banner.setBannerTitles(titles);
        banner.start();
        // The adapter is attached before the request goes out, so the runOnUiThread step in the
        // response always finds adapter set.
        initAdapter();
        // Math.random() is in [0, 1), so scaling by the length 10 and truncating gives an index
        // from 0 to 9; for example 0.37 becomes 3.7 and picks requestBodies[3].
        getData(requestBodies[(int) (Math.random() * requestBodies.length)]);
        return view;
    }

    private class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Receives each entry of the banner's images list as path and lets Glide load it into
            // that slide's ImageView.
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Posts requestBody as UTF-8 JSON with a fresh OkHttpClient and fills the grid later from the
     * callback; nothing is returned to the caller.
     */
    private void getData(String requestBody) {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(RequestBody.create(mediaType, requestBody));
        requestBuilder.url( "http://api.dsports.co/Sports/GetSportsList");
        client.newCall(requestBuilder.build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network errors and the parse failure rerouted below both end here and
                        // reach the user as the exception's text.
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads the whole body and closes it, so the body cannot be read
                        // a second time.
                        String json = response.body().string();
                        Type type = new TypeToken<ShoppingData>() {
                        }.getType();
                        ShoppingData shoppingDatas = GsonUtil.fromJsonOrNull(json, type);
                        // A reply that fails to parse, or parses without a data array, is handled
                        // like a network failure and leaves the list alone.
                        if (shoppingDatas == null || shoppingDatas.getData() == null) {
                            onFailure(call, new IOException("数据异常"));
                            return;
                        }
                        // addAll appends, so items already in data are kept; reverse then flips
                        // the whole list, e.g. a reply [a, b, c] into an empty list is shown as
                        // [c, b, a].
                        data.addAll(shoppingDatas.getData());
                        Collections.reverse(data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setDatas(data);
                            }
                        });
                    }
                });
    }

    private void initAdapter() {
        rv_tuijian.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ShoppingAdapter(getActivity(), new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                // position comes from the adapter, which was given this same data list, so
                // data.get(position) is the tapped listing; its name, picture, price, address and
                // total time go out as extras keyed name, pic, money, address and date.
                startActivity(new Intent(getActivity(),PeiXunActivity.class)
                        .putExtra("name",data.get(position).getName())
                        .putExtra("pic",data.get(position).getContentpic())
                        .putExtra("money",data.get(position).getPrice())
                        .putExtra("address",data.get(position).getAddress())
                        .putExtra("date",data.get(position).getTotalTime()));
            }
        });
        rv_tuijian.setAdapter(adapter);
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only ll_1, ll_4, ll_5, ll_6 and cl_1 open a screen; taps on ll_2, ll_3, ll_7 and ll_8
        // reach default and return without starting anything.
        switch (v.getId()) {
            case R.id.ll_1_home:
                // Each category tile sends BodyActivity a title and a fixed id string, e.g.
                // ll_1_home sends 足球 with id 11.
                intent = new Intent(getActivity(), BodyActivity.class).putExtra("title","足球").putExtra("id","11");
                break;
            case R.id.ll_4_home:
                intent = new Intent(getActivity(), BodyActivity.class).putExtra("title","羽毛球").putExtra("id","1");
                break;
            case R.id.ll_5_home:
                intent = new Intent(getActivity(), BodyActivity.class).putExtra("title","篮球").putExtra("id","13");
                break;
            case R.id.ll_6_home:
                intent = new Intent(getActivity(), BodyActivity.class).putExtra("title","网球").putExtra("id","12");
                break;
            case R.id.cl_1:
                intent = new Intent(getActivity(), ZiXunActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
