/*
 * List screen for orders awaiting payment. findViews uses the three @Bind fields directly, so they
 * must be bound before it runs. It then relabels the confirm button to 付款, makes the cancel button
 * visible, and sets both the row title and the toolbar title to 待付款. Tapping the confirm button
 * opens ActHomeGoodsWaitPay.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;
import com.rey.material.widget.Button;

public class ActHomeGoodsWaitPayList extends TempActivity {


    @Bind(R.id.goods_btn_cancel)
    Button goods_btn_cancel;

    @Bind(R.id.goods_btn_sure)
    Button goods_btn_sure;

    @Bind(R.id.item_act_home_title_right)
    TextView item_act_home_title_right;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_goods_wait_pay_list_layout);
    }

    @Override
    protected void findViews() {

        goods_btn_sure.setText("付款");
        goods_btn_cancel.setVisibility(View.VISIBLE);
        item_act_home_title_right.setText("待付款");


        // 标题栏
        final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);

        if (mToolbar != null) {
            // 中间标题
            final TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("待付款");
            }
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * Only goods_btn_sure is registered for clicks here. goods_btn_cancel is made visible but has
     * no handler, so the switch has a single case.
     */
    @OnClick({R.id.goods_btn_sure})
    @Override
    protected void OnViewClicked(View v) {

        switch (v.getId())
        {
            case R.id.goods_btn_sure:

                // No extras are put on the intent, so the detail screen's getStringExtra("KEYBI")
                // returns null.
                Intent i=new Intent(getTempContext(), ActHomeGoodsWaitPay.class);
                startActivity(i);

                break;
        }


    }
}
