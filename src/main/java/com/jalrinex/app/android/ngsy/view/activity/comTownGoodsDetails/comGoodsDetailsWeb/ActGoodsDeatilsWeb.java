/*
 * Opens the address passed as the "url" intent extra in the act_web view through WebHelper, under
 * a toolbar titled with a fixed caption. The page load happens in setListeners. mHelper being null
 * is the guard, so the helper is created and the page loaded only once per activity instance.
 */
package com.jalrinex.app.android.ngsy.view.activity.comTownGoodsDetails.comGoodsDetailsWeb;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.comWebs.WebHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.rey.material.widget.Button;

public class ActGoodsDeatilsWeb extends TempActivity {
    @Bind(R.id.act_web)
    WebView act_web;
    @Bind(R.id.act_home_mine_index_message_text)
    ImageView act_home_mine_index_message_text;
    @Bind(R.id.frag_mine_index_top_num)
    TextView frag_mine_index_top_num;
    @Bind(R.id.act_home_pay_btn)
    Button act_home_pay_btn;
    @Bind(R.id.act_csv_detail_sure_btn)
    Button act_csv_detail_sure_btn;

    private WebHelper mHelper;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_web_layout1);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        String mURL = getIntent().getStringExtra("url");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // The toolbar is looked up by id at run time and may not be in the layout, so its title
        // and colour are set only when it is found.
        if (toolbar != null){
            toolbar.setTitle("追溯来源");
            toolbar.setTitleTextColor(getResources().getColor(R.color.color_ffffff));
        }
        if (mHelper == null){
            mHelper = new WebHelper(act_web, this);
            if (mURL.startsWith("http://") || mURL.startsWith("https://")) {
                mHelper.loadWeb(mURL);
            } else {
                mHelper.loadWeb("http://" + mURL);
            }
        }
    }

    @Override
    protected void bindValues() {

    }

    /**
     * These ids match the three views the generated binder wires to this method.
     */
    @OnClick({R.id.act_home_mine_index_message_text, R.id.act_home_pay_btn, R.id.act_csv_detail_sure_btn})
    protected void OnViewClicked(View view) {

    }
}
