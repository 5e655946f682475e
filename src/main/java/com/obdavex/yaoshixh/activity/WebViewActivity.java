/*
 * Opens a plain WebView on the URL from the webview_url extra, under the title from the
 * webview_name extra. JavaScript and DOM storage are on and, from API 21, mixed content is always
 * allowed. Unlike WebActivity it has no bridge, cart or share logic.
 */
package com.obdavex.yaoshixh.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.obdavex.yaoshixh.R;

public class WebViewActivity extends TitleBarActivity {

    @BindView(R.id.webview)
    WebView webView;
    private String url;
    private String webname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        url = getIntent().getStringExtra("webview_url");
        webname = getIntent().getStringExtra("webview_name");

        setTitle(webname);
        init();
    }

    private void init() {

        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);  //启用JS脚本
        webView.getSettings().setDomStorageEnabled(true);  //启用DOM
        webView.getSettings().setBlockNetworkImage(false);//显示网页图片
        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
}
