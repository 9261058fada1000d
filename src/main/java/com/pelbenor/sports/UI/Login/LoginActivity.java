/*
 * Shows a login form; once both fields hold text, it opens MainActivity and closes itself, and
 * nothing else is checked.
 */
package com.pelbenor.sports.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenor.sports.MainActivity;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;

/**
 * 登录页：账号和密码都填写后进入主页（没有登录接口，不做校验）
 */
public class LoginActivity extends BasicActivity {

    private EditText ed_account;
    private EditText ed_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setBarHeight();
        setBlackTextStatusBar(false);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("登录");
        ed_account = findViewById(R.id.ed_account);
        ed_password = findViewById(R.id.ed_password);
        findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // TextUtils.isEmpty is true only for null or length 0, so a field holding only
                // spaces, such as "  ", counts as filled.
                if (TextUtils.isEmpty(ed_account.getText().toString()) || TextUtils.isEmpty(ed_password.getText().toString())) {
                    showToast("请输入账号和密码");
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    // Finishing after startActivity drops this screen from the back stack, so
                    // pressing Back on the main screen does not return here.
                    finish();
                }
                break;
        }
    }
}
