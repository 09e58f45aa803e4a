package com.jalrinex.app.android.ngsy.view.activity.comMore.comAboutUs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.comWebs.WebHelper;
import com.lf.tempcore.tempActivity.TempActivity;

/**
 * --关于我们 WebView
 */
public class ActAboutUs extends TempActivity {


    @Bind(R.id.act_web)
    WebView act_web;


    private WebHelper mHelper;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_aboutus_web_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(title);
        // The helper is created only on the first bindValues call, so a later call neither
        // rebuilds it nor reloads the page.
        if (mHelper == null) {
            mHelper = new WebHelper(act_web, this);
            if (url.startsWith("http://") || url.startsWith("https://")) {
                mHelper.loadWeb(url);
            } else {
                mHelper.loadWeb("http://" + url);
            }
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
