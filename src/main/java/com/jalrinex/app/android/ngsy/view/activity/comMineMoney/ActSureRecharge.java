/*
 * Shows the payment method confirmation screen: it inflates its layout and sets the toolbar title.
 * Its listener, value-binding and click hooks are all empty.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;

/**
 * 充值确定
 */

public class ActSureRecharge extends TempActivity {


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_sure_pay_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // The null checks let this layout omit the toolbar or its title view without a crash; the
        // title is then simply not set.
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("请选择支付方式");
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
