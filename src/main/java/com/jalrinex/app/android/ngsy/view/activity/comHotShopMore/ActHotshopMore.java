/*
 * Shows the hot-shops page. After inflating its layout, findViews sets the toolbar title to 热门店铺
 * and makes the toolbar's menu image visible with a search icon.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotShopMore;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;

public class ActHotshopMore extends TempActivity {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_hot_shop_more_layout);
    }


    @Override
    protected void findViews() {
        Toolbar mToolbar =(Toolbar) findViewById(R.id.toolbar_top);
        // Each lookup is null-checked, so a layout without the toolbar, the title or the menu
        // image still opens, just without that part set.
        if (mToolbar!=null){
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if(mTitle!=null){
                mTitle.setText("热门店铺");
            }

            ImageView toolbar_menu_iv=(ImageView)mToolbar.findViewById(R.id.toolbar_menu_iv);
            if(toolbar_menu_iv!=null){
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
