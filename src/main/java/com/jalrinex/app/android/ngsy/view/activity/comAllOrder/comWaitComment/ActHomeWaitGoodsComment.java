/*
 * Screen for orders awaiting review: it inflates its layout, puts the awaiting-review label on the
 * toolbar title and on the button, and opens ActHomeGoodsComment when the button is clicked.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comWaitComment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActHomeGoodsComment;
import com.lf.tempcore.tempActivity.TempActivity;
import com.rey.material.widget.Button;

/**
 * Description : 待评价
 */

public class ActHomeWaitGoodsComment extends TempActivity {
    /**
     * Filled in by the generated view binder; setListeners dereferences it, so it must be bound
     * before then.
     */
    @Bind(R.id.goods_btn_sure)
    Button goods_btn_sure;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_wait_goods_comment_list_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            // Both lookups are null-checked, so a layout without this toolbar or title view is
            // skipped instead of crashing.
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("待评价");
            }
        }
    }

    @Override
    protected void setListeners() {
        goods_btn_sure.setText("待评价");
    }

    @Override
    protected void bindValues() {

    }

    @OnClick({R.id.goods_btn_sure})
    @Override
    protected void OnViewClicked(View v) {
        // Only the button id leads anywhere; any other view falls through to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.goods_btn_sure:
                Intent mIntentGoodsShop = new Intent(getTempContext(), ActHomeGoodsComment.class);
                startActivity(mIntentGoodsShop);
                break;
            default:
                break;
        }
    }
}
