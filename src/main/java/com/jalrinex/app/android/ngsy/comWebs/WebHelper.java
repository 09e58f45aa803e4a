/*
 * Configures a WebView and loads pages into it. Every address is passed through
 * BaseUriConfig.toServer, both the first load and links followed inside the page, so all of them
 * go to the configured server.
 */
package com.jalrinex.app.android.ngsy.comWebs;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrinex.app.android.ngsy.config.BaseUriConfig;

/**
 * WebView 设置和加载：开 JS、页面内跳转留在本 WebView；地址按 ngsy.server 改写
 */
public class WebHelper {
    private WebView mWebView;

    public WebHelper(WebView webView, Activity activity) {
        mWebView = webView;
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            // The rewritten address is loaded here and true is returned, so link clicks stay in
            // this WebView and get the same server rewrite as the first load.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(BaseUriConfig.toServer(url));
                return true;
            }
        });
    }

    /**
     * 加载网页（完整地址）
     */
    public void loadWeb(String url) {
        mWebView.loadUrl(BaseUriConfig.toServer(url));
    }

    /**
     * 以 POST 加载网页，表单数据（如登录凭据）不进地址
     */
    public void postWeb(String url, String form) {
        // The form string is turned into bytes with the platform default charset and sent
        // unchanged as the POST body.
        mWebView.postUrl(BaseUriConfig.toServer(url), form.getBytes());
    }
}
