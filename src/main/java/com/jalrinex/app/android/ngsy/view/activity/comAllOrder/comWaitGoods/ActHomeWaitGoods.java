/*
 * Screen for orders awaiting receipt: it inflates its layout and sets the toolbar title and the
 * button text to the awaiting-receipt label, with no click handling.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comWaitGoods;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;
import com.rey.material.widget.Button;

/**
 * Description : 待收货
 */

public class ActHomeWaitGoods extends TempActivity {
    @Bind(R.id.goods_btn_sure)
    Button goods_btn_sure;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_wait_goods_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            // The title is looked up inside the toolbar, and each step is null-checked, so a
            // missing view is skipped.
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("待收货");
            }
        }
    }

    @Override
    protected void setListeners() {
        goods_btn_sure.setText("待收货");
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
