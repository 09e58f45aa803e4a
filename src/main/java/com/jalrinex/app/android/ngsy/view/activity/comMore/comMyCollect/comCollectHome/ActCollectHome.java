/*
 * Hosts a two-page pager of saved items, with shops on page 0 and goods on page 1, switched by
 * swiping or by tapping the left and right tab labels. A tap moves the pager, the pager's
 * page-change listener calls updateNav, and updateNav recolours the labels and their underline
 * views, so taps and swipes end in the same styling. The @Bind fields must be filled before
 * bindValues builds the pager, because initFragment and updateNav use them directly.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect.comCollectHome;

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
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect.ActMyCollectGoods;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect.ActMyCollectShop;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;

public class ActCollectHome extends TempActivity {
    @Bind(R.id.act_home_my_collect_left)
    TextView act_home_my_collect_left;
    @Bind(R.id.act_home_my_collect_left1)
    View act_home_my_collect_left1;
    @Bind(R.id.act_home_my_collect_right)
    TextView act_home_my_collect_right;
    @Bind(R.id.act_home_my_collect_right1)
    View act_home_my_collect_right1;
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;
    /**
     * Page index shown first. It is never assigned after this initializer, so it stays 0.
     */
    private int mShowPosition=0;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_my_collect_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // The title is set only when the layout holds both the toolbar and its title view;
        // otherwise nothing happens.
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("我的收藏");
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

    @Override
    @OnClick({ R.id.act_home_my_collect_left, R.id.act_home_my_collect_right })
    protected void OnViewClicked(View v) {
        // Only the two bound label ids are handled. Moving to the other page fires onPageSelected,
        // which restyles the tabs, so no styling call is needed here.
        switch (v.getId()) {
            case R.id.act_home_my_collect_left:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.act_home_my_collect_right:
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
    private void initFragment() {
        List<Fragment> data = new ArrayList<>();
        // List order fixes page order: the shop list is page 0 (left tab) and the goods list is
        // page 1 (right tab).
        data.add(new ActMyCollectShop());
        data.add(new ActMyCollectGoods());
        // A limit of 2 covers more than the one neighbouring page, so both fragments stay alive
        // and keep their state while switching.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(),
                getApplicationContext(),data));
        // setOnPageChangeListener keeps a single listener and replaces any set earlier.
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
        mViewPager.setCurrentItem(mShowPosition);
        // Styles the tabs for page 0 directly instead of waiting for the listener. This matches
        // the pager only while mShowPosition is 0.
        updateNav(0);
    }
    /**
     * Position 0 gives the left label and its underline color_553c28 and sets the right side to
     * the idle colours; position 1 mirrors this. Any other position changes nothing.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0:
                act_home_my_collect_left.setTextColor(getResources().getColor(R.color.color_553c28));
                act_home_my_collect_right.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_left1.setBackgroundResource(R.color.color_553c28);
                act_home_my_collect_right1.setBackgroundResource(R.color.color_f4f4f4);
                break;
            case 1:
                act_home_my_collect_left.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_right.setTextColor(getResources().getColor(R.color.color_553c28));
                act_home_my_collect_left1.setBackgroundResource(R.color.color_f4f4f4);
                act_home_my_collect_right1.setBackgroundResource(R.color.color_553c28);
                break;
            default:
                break;
        }
    }



}
