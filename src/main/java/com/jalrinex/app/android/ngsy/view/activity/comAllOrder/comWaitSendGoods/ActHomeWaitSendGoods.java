/*
 * Screen for orders awaiting shipment: it inflates its layout and writes the awaiting-shipment
 * label into the right-hand title text, the button and the toolbar title; it has no click
 * handling.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comWaitSendGoods;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;
import com.rey.material.widget.Button;

public class ActHomeWaitSendGoods extends TempActivity {

    @Bind(R.id.item_act_home_title_right)
    TextView item_act_home_title_right;

    @Bind(R.id.goods_btn_sure)
    Button goods_btn_sure;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_wait_send_goods_layout);
    }

    @Override
    protected void findViews() {
        // Unlike the other order screens, the bound views are filled here in findViews, so binding
        // must have run before this method or these lines throw a NullPointerException.
        item_act_home_title_right.setText("待发货");
        goods_btn_sure.setText("待发货");
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("待发货");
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
