/*
 * Shows a message screen whose title and placeholder text both come from the "type" extra; the
 * back icon closes it.
 */
package com.pelbenor.sports.UI.Main.Member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;

/**
 * 消息列表：标题为 XiaoXiActivity 传来的 "type"（用户交流 / 系统通知）。应用里没有消息来源，
 * 所以同 ItemFragment 一样只显示"暂无"的提示文字。
 */
public class NotificationActivity extends BasicActivity {

    private TextView tv_title;
    private TextView tv_text;

    @Override
    public void onClick(View v) {
        // Only the back icon registers this listener, so it is the only case handled.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);

        String type = getIntent().getStringExtra("type");
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_text=(TextView)findViewById(R.id.tv_text);
        tv_title.setText(type);
        // The text is the prefix 暂无 followed by the type, so 系统通知 gives "暂无系统通知".
        tv_text.setText("暂无" + type);
    }
}
