/*
 * Shows a web page from the "url" intent extra in a WebView, with a title from the "title" extra,
 * above a local comment box. Text sent with the keyboard's send key is appended to the data list
 * and shown through LianXiRenAdapter, which replaces the placeholder text. Links inside the page
 * load in the same WebView, except tel: links, which open the dialer through CallPhone. The like
 * and star icons switch to coloured drawables when tapped.
 */
package com.pelbenor.sports.UI.Main.Home;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.Adapter.LianXiRenAdapter;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.utils.AndroidBug5497Workaround;

import java.util.ArrayList;

public class DetailsActivity extends BasicActivity {
    private WebView webView;
    private TextView tv_title;
    private EditText ed_name;
    private ImageView iv_xing, iv_zan;
    private TextView tv_text;
    private RecyclerView rv_content;
    private LianXiRenAdapter adapter;
    /**
     * Comments entered on this screen; the send handler adds to this list and passes it to the
     * adapter.
     */
    private ArrayList<String> data = new ArrayList<>();
    private String pageUrl;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        AndroidBug5497Workaround.assistActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        ed_name = (EditText) findViewById(R.id.ed_name);
        iv_xing = (ImageView) findViewById(R.id.iv_xing);
        tv_text = (TextView) findViewById(R.id.tv_text);
        iv_xing.setOnClickListener(this);
        iv_zan = (ImageView) findViewById(R.id.iv_zan);
        iv_zan.setOnClickListener(this);
        ed_name.setMaxLines(2);
        ed_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed here; returning false for other actions lets
                // the EditText handle them itself.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    String content = ed_name.getText().toString();
                    // Empty input shows a prompt and adds nothing. The first non-empty entry hides
                    // the placeholder text and shows the list.
                    if (!TextUtils.isEmpty(content)) {
                        tv_text.setVisibility(View.GONE);
                        rv_content.setVisibility(View.VISIBLE);
                        data.add(content);
                        // The whole list is passed again on each send, and notifyDataSetChanged
                        // then redraws every row.
                        adapter.SetData(data);
                        adapter.notifyDataSetChanged();
                        ed_name.setText("");
                    } else {
                        showToast("你想说点什么");
                    }
                    return true;
                }
                return false;
            }
        });
        setBarHeight();
        setBlackTextStatusBar(false);
        webView = (WebView) findViewById(R.id.web);
        tv_title = (TextView) findViewById(R.id.tv_title);
        webView.setInitialScale(100);
        // Makes this activity available to page scripts under the name "native"; page scripts can
        // reach it because JavaScript is enabled below.
        webView.addJavascriptInterface(this, "native");
        //获得webView对应的设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        String title = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page starts loading before setWebViewClient below, and links followed after that go
        // through that client.
        webView.loadUrl(pageUrl);
        tv_title.setText(title);
        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "tel:" is four characters, so substring(4) leaves only the number: "tel:123"
                // gives "123", and CallPhone adds the prefix back to build the dial URI.
                if (url.startsWith("tel:")) {
                    CallPhone(url.substring(4));
                } else {
                    view.loadUrl(url);
                }
                // Returning true after loading the url here keeps every other navigation inside
                // this WebView instead of handing it to another app.
                return true;//返回false时打开跳转的连接，返回true时不会打开网页
            }

        });

        initAdapter();
    }

    private void CallPhone(String mobile) {
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zan:
                // Each tap loads the same coloured drawable, so after the first tap the icon stays
                // coloured.
                Glide.with(DetailsActivity.this).load(getResources().getDrawable(R.drawable.ic_zan_colora)).into(iv_zan);
                break;
            case R.id.iv_xing:
                Glide.with(DetailsActivity.this).load(getResources().getDrawable(R.drawable.ic_wujiaoxing_colora)).into(iv_xing);
                break;
        }
    }

    /**
     * The adapter starts empty, and rows appear once the send action passes the data list to
     * SetData.
     */
    private void initAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LianXiRenAdapter(this, new LianXiRenAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {

            }
        });
        rv_content.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
