/*
 * Activity that shows ordinary orders as five tabs, each a fragment in a view pager under a row of
 * title and indicator views. setContentView inflates the layout, findViews sets the toolbar title,
 * and bindValues builds the fragments and adapter. Tapping a title moves the pager to index 0–4.
 * Each page change calls updateNav, which marks the selected title and its indicator in
 * color_b92d46 and resets the rest. The order of fragments in initFragment, the indices in
 * OnViewClicked and the cases in updateNav must stay in step.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.AdapterActHomeFragment;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通订单页面
 */
public class ActHomeAllOrder extends TempActivity {

    /**
     * Starting page for the pager; initFragment colours the nav for index 0 directly, so the two
     * agree only while this stays 0.
     */
    private int mShowPosition = 0;
    /**
     * Each tab has a title TextView and an indicator View beneath it; these field names must match
     * the ones the view binder assigns.
     */
    @Bind(R.id.act_home_my_order_payment_title)
    TextView act_home_my_order_payment_title;
    @Bind(R.id.act_home_my_rder_payment_view)
    View act_home_my_rder_payment_view;
    @Bind(R.id.act_home_my_order_delivery_title)
    TextView act_home_my_order_delivery_title;
    @Bind(R.id.act_home_my_order_delivery_view)
    View act_home_my_order_delivery_view;
    @Bind(R.id.act_home_my_order_goods_title)
    TextView act_home_my_order_goods_title;
    @Bind(R.id.act_home_my_order_goods_view)
    View act_home_my_order_goods_view;
    @Bind(R.id.act_home_my_order_commnet_title)
    TextView act_home_my_order_commnet_title;
    @Bind(R.id.act_home_my_order_commnet_view)
    View act_home_my_order_commnet_view;
    @Bind(R.id.act_home_my_order_after_title)
    TextView act_home_my_order_after_title;
    @Bind(R.id.act_home_my_order_after_view)
    View act_home_my_order_after_view;
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The layout must contain every bound id, since the binder uses findRequiredView and fails
        // on any missing one.
        setContentView(R.layout.act_home_all_order_layout);
    }

    @Override
    protected void findViews() {
        // The toolbar and its title view are both optional here; if either is absent the title is
        // simply not set.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("普通订单");
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        initFragment();
    }

    /**
     * Handles only the five title ids; the index passed to setCurrentItem is the fragment's
     * position in initFragment's list.
     */
    @Override
    @OnClick({R.id.act_home_my_order_payment_title, R.id.act_home_my_order_delivery_title, R.id.act_home_my_order_goods_title, R.id.act_home_my_order_commnet_title, R.id.act_home_my_order_after_title})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // For example, tapping the delivery title selects index 1, which is
            // ActMyAllorderDeliveryGoods; the highlight then follows through onPageSelected.
            case R.id.act_home_my_order_payment_title:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.act_home_my_order_delivery_title:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.act_home_my_order_goods_title:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.act_home_my_order_commnet_title:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.act_home_my_order_after_title:
                mViewPager.setCurrentItem(4);
                break;
        }
    }

    private void initFragment() {
        // The order of insertion fixes each tab's index: 0 payment, 1 delivery, 2 goods, 3
        // comment, 4 after.
        List<Fragment> data = new ArrayList<>();
        data.add(new ActMyAllorderGoods());
        data.add(new ActMyAllorderDeliveryGoods());
        data.add(new ActMyAllorderGoodsGoods());
        data.add(new ActMyAllorderGommentGoods());
        data.add(new ActMyAllorderAfterGoods());

        // With a limit of 1 the pager keeps one page on each side of the current one; at page 2,
        // pages 1 and 3 stay created while 0 and 4 may be released.
        mViewPager.setOffscreenPageLimit(1);
        // The adapter receives the activity's support fragment manager, the application context
        // and the five-fragment list in tab order.
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(), data));
        // Only onPageSelected is used; it keeps the title and indicator highlight in step with
        // both swipes and title taps.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateNav(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager already starts at index 0, so this selection raises no page change, and the
        // first highlight is applied by hand just below.
        mViewPager.setCurrentItem(mShowPosition);
        updateNav(0);
    }

    /**
     * Each case sets all five titles and all five indicators, so the result does not depend on the
     * earlier highlight, and exactly one tab ends up marked.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0:
                // Titles take a resolved colour through getColor, while indicators take the same
                // colour resources as backgrounds; selected uses color_b92d46, others color_313131
                // for text and color_ffffff for the indicator.
                act_home_my_order_payment_title.setTextColor(getResources().getColor(R.color.color_b92d46));
                act_home_my_order_delivery_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_goods_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_commnet_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_after_title.setTextColor(getResources().getColor(R.color.color_313131));

                act_home_my_rder_payment_view.setBackgroundResource(R.color.color_b92d46);
                act_home_my_order_delivery_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_goods_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_commnet_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_after_view.setBackgroundResource(R.color.color_ffffff);
                break;
            // Delivery tab, index 1: only its title and indicator take the highlight colour.
            case 1:
                act_home_my_order_payment_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_delivery_title.setTextColor(getResources().getColor(R.color.color_b92d46));
                act_home_my_order_goods_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_commnet_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_after_title.setTextColor(getResources().getColor(R.color.color_313131));

                act_home_my_rder_payment_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_delivery_view.setBackgroundResource(R.color.color_b92d46);
                act_home_my_order_goods_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_commnet_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_after_view.setBackgroundResource(R.color.color_ffffff);
                break;
            // Goods tab, index 2.
            case 2:
                act_home_my_order_payment_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_delivery_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_goods_title.setTextColor(getResources().getColor(R.color.color_b92d46));
                act_home_my_order_commnet_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_after_title.setTextColor(getResources().getColor(R.color.color_313131));

                act_home_my_rder_payment_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_delivery_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_goods_view.setBackgroundResource(R.color.color_b92d46);
                act_home_my_order_commnet_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_after_view.setBackgroundResource(R.color.color_ffffff);
                break;
            // Comment tab, index 3.
            case 3:
                act_home_my_order_payment_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_delivery_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_goods_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_commnet_title.setTextColor(getResources().getColor(R.color.color_b92d46));
                act_home_my_order_after_title.setTextColor(getResources().getColor(R.color.color_313131));

                act_home_my_rder_payment_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_delivery_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_goods_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_commnet_view.setBackgroundResource(R.color.color_b92d46);
                act_home_my_order_after_view.setBackgroundResource(R.color.color_ffffff);
                break;
            // After tab, index 4, the last of the five pages.
            case 4:
                act_home_my_order_payment_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_delivery_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_goods_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_commnet_title.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_order_after_title.setTextColor(getResources().getColor(R.color.color_b92d46));

                act_home_my_rder_payment_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_delivery_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_goods_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_commnet_view.setBackgroundResource(R.color.color_ffffff);
                act_home_my_order_after_view.setBackgroundResource(R.color.color_b92d46);
                break;
            // A position outside 0–4 changes nothing, leaving the previous highlight in place.
            default:

                break;

        }
    }

}
