/*
 * Shows one web page in a WebView under a toolbar. The toolbar title comes from the "title" extra,
 * and its back arrow closes the screen. On its first useful call, bindValues creates a WebHelper
 * and loads the "url" extra, by POST when a "post" extra exists and otherwise by GET. The hardware
 * back key steps back through the page history before it leaves the screen.
 */
package com.jalrinex.app.android.ngsy.comWebs;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;

/**
 * 通用网页页面：extra "title" 标题，"url" 网页地址，"post" 有则以 POST 提交的表单数据
 */
public class ActWeb extends TempActivity {
    private WebView mWebView;
    private WebHelper mHelper;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web_layout);
    }

    @Override
    protected void findViews() {
        mWebView = (WebView) findViewById(R.id.act_web);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ((TextView) mToolbar.findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        String url = getIntent().getStringExtra("url");
        // mHelper also acts as a guard: once it is set, later bindValues calls load nothing again.
        // With no url, no helper is created and the WebView stays blank.
        if (mHelper == null && url != null) {
            mHelper = new WebHelper(mWebView, this);
            String post = getIntent().getStringExtra("post");
            if (post != null) {
                mHelper.postWeb(url, post);
            } else {
                mHelper.loadWeb(url);
            }
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void onBackPressed() {
        // 网页能后退就先后退
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
