/*
 * Detail screen for an order awaiting payment. It inflates its layout, reads an order id from the
 * intent extra "KEYBI", sets the toolbar title to 订单详情(待付款), and shows a search icon on the
 * toolbar's right button. The listener, value and click hooks are empty, so the id is only logged
 * for now.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsOrder;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempDebuger.Debug;

public class ActHomeGoodsWaitPay extends TempActivity {

    private String waitpaygoodsid;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_wait_pay_goods_layout);

        // This is null when the starting intent has no KEYBI extra. ActHomeGoodsWaitPayList starts
        // this screen without any extras, so on that path the logged value is null.
        waitpaygoodsid = getIntent().getStringExtra("KEYBI");
        Debug.error("-------waitpaygoodsid------------"+waitpaygoodsid);


    }

    @Override
    protected void findViews() {


        // 标题栏
        final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);

        // The toolbar and its child views are looked up by id and skipped when absent, so a layout
        // without them still opens without a crash.
        if (mToolbar != null) {
            // 中间标题
            final TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("订单详情(待付款)");
            }

            // 右边按钮
            final ImageView toolbar_menu_iv = (ImageView) mToolbar.findViewById(R.id.toolbar_menu_iv);

            if (toolbar_menu_iv != null) {
                toolbar_menu_iv.setImageResource(R.mipmap.act_classity_search_icon);
                toolbar_menu_iv.setVisibility(View.VISIBLE);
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
