/*
 * A settings screen whose rows all send their taps into one onClick switch; onCreate registers the
 * activity as listener on each row after binding the title and cache-size labels. The cache label
 * is filled by showTotalCacheSize, which asks DataCleanManager for the size. The same method runs
 * again after a clear, so the label reflects the new size. Clearing the cache and logging out run
 * only from the positive button of a MyCancelDialog, never directly from the row tap.
 */
package com.pelbenor.sports.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.Login.LoginActivity;
import com.pelbenor.sports.UI.View.MyCancelDialog;
import com.pelbenor.sports.utils.DataCleanManager;
import com.pelbenor.sports.utils.PreferencesUtil;

public class SeetingActivity extends BasicActivity {

    private TextView tv_title;
    private TextView tv_cache_size;


    @Override
    public void onClick(View v) {
        // intent is declared once above the switch because all case labels share one scope, and
        // declaring it again inside two cases would not compile.
        Intent intent;
        switch (v.getId()){
            case R.id.ll_cache_size:
                // The negative button gets a null listener, so no code of this class runs on
                // cancel. The clear happens only inside the positive button's listener.
                new MyCancelDialog(this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("是否清楚缓存")
                        .setNegativeButton(getString(R.string.cancel),R.color.black,null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DataCleanManager.clearAllCache(SeetingActivity.this);
                                // Refreshes the label right after clearing. Without this it would
                                // keep showing the old size until the screen is created again.
                                showTotalCacheSize();
                            }
                        })
                        .show();
                break;
            case R.id.ll_update:
                // Shows a fixed message; no version lookup happens here.
                showToast("已经是最新版本了");
                break;
            case R.id.ll_guanyu:
                // The version is a literal joined to the app name, so it does not follow the
                // build's version unless it is edited here.
                showToast(getResourcesString(R.string.app_name)+"版本: V1.0.2");
                break;
            case R.id.ll_account_setting:
                // ll_account_setting and ll_privacy below both open PrivacyActivity, the user
                // agreement screen.
                intent=new Intent(this, PrivacyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_privacy:
                intent=new Intent(this, PrivacyActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_logout:
                new MyCancelDialog(this)
                        .builder()
                        .setIcon(getDrawable(R.mipmap.ic_app_yb))
                        .setMsg("确定注销此账号")
                        .setNegativeButton(getString(R.string.cancel),R.color.black,null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Order matters here. The stored session is cleared first, then
                                // LoginActivity starts, then finish() removes this screen so that
                                // back from the login screen does not land on these settings.
                                PreferencesUtil.logout(SeetingActivity.this);
                                startActivity(new Intent(SeetingActivity.this, LoginActivity.class));
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeting);
        setSystemBarHeight();
        setSystemBarColor(getDrawable(R.drawable.bg_star_end));
        tv_title=(TextView)findViewById(R.id.tv_title);

        // The title text comes from the about_us string resource.
        tv_title.setText(getResourcesString(R.string.about_us));
        tv_cache_size=(TextView)findViewById(R.id.tv_cache_size);

        // This must come after tv_cache_size is found. Otherwise setText throws, the catch in
        // showTotalCacheSize swallows it, and the label stays empty.
        showTotalCacheSize();
        setBlackTextStatusBar(false);
        // Each row registered here must also have a case in onClick, or taps on it are ignored.
        findViewById(R.id.ll_cache_size).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);
        findViewById(R.id.ll_guanyu).setOnClickListener(this);

        findViewById(R.id.ll_privacy).setOnClickListener(this);
        findViewById(R.id.ll_account_setting).setOnClickListener(this);

        findViewById(R.id.ll_logout).setOnClickListener(this);
    }

    /**
     * Any exception from computing the size or from setText is printed and swallowed. On failure
     * the label keeps whatever it showed before, and the screen carries on.
     */
    private void showTotalCacheSize() {
        try {
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
