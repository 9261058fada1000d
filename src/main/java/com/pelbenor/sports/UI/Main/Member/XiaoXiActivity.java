/*
 * A message-centre menu with a back icon and two rows. Each row opens NotificationActivity,
 * passing a different label in the "type" extra to say which list to show. Every tap goes through
 * the single onClick switch, which onCreate wires to the three views.
 */
package com.pelbenor.sports.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;

public class XiaoXiActivity extends BasicActivity {

    private TextView tv_title;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wuye:
                // The extra values are literal Chinese labels under the key "type". Changing the
                // wording here changes exactly what NotificationActivity receives.
                startActivity(new Intent(this,NotificationActivity.class)
                        .putExtra("type","用户交流"));
                break;
            case R.id.ll_baoxiu:
                startActivity(new Intent(this,NotificationActivity.class)
                        .putExtra("type","系统通知"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi);
        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_baoxiu).setOnClickListener(this);
        findViewById(R.id.ll_wuye).setOnClickListener(this);

        tv_title=(TextView)findViewById(R.id.tv_title);
        // Like the agreement screen, the title is a hard-coded literal and not a resource.
        tv_title.setText("消息中心");
    }
}
