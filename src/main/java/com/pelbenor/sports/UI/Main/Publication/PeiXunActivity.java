/*
 * Fills a training-detail screen from five Intent extras: it loads the picture with Glide and sets
 * the four texts directly. The back icon closes the screen.
 */
package com.pelbenor.sports.UI.Main.Publication;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;

/**
 * 培训详情：显示 HomeFragment / PubFragment 传来的 name、pic、money、address、date（都是 String）。
 */
public class PeiXunActivity extends BasicActivity {

    private TextView tv_title;
    private ImageView iv_pic;
    private TextView tv_name;
    private TextView tv_money;
    private TextView tv_address;
    private TextView tv_date;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_xun);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);

        tv_title=(TextView)findViewById(R.id.tv_title);
        iv_pic=(ImageView)findViewById(R.id.iv_pic);
        tv_name=(TextView)findViewById(R.id.tv_name);
        tv_money=(TextView)findViewById(R.id.tv_money);
        tv_address=(TextView)findViewById(R.id.tv_address);
        tv_date=(TextView)findViewById(R.id.tv_date);

        tv_title.setText("培训详情");
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the activity is destroyed. The pic extra is passed to load as given.
        Glide.with(this).load(getIntent().getStringExtra("pic")).into(iv_pic);
        // getStringExtra returns null for a missing extra or for one stored as another type, such
        // as an int, so senders must put these values as Strings.
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_money.setText(getIntent().getStringExtra("money"));
        tv_address.setText(getIntent().getStringExtra("address"));
        tv_date.setText(getIntent().getStringExtra("date"));
    }
}
