/*
 * Shows three booking lists in a swipeable pager under a three-tab header, and keeps the
 * highlighted tab matched to the page shown. A tab click moves the pager through OnViewClicked.
 * Both swipes and those moves reach updateNav through the page-change listener, so each path ends
 * in the same recolouring. The views come from the generated binder through the @Bind fields.
 * Those fields must be filled before bindValues builds the pager, because initFragment reads them
 * straight away.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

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

public class ActBookingHome extends TempActivity {

    /**
     * Page index 0, 1 and 2 of this pager corresponds to the left, middle and right tab labels.
     */
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;//viewpager
    @Bind(R.id.act_home_my_collect_left)
    TextView act_home_my_collect_left;//left
    /**
     * Each plain View paired with a label acts as an indicator bar; updateNav switches its
     * background between the highlight colour and white.
     */
    @Bind(R.id.act_home_my_collect_left1)
    View act_home_my_collect_left1;//left

    @Bind(R.id.act_home_my_collect_middle)
    TextView act_home_my_collect_middle;//middle
    @Bind(R.id.act_home_my_collect_middle1)
    View act_home_my_collect_middle1;//middle
    @Bind(R.id.act_home_my_collect_right)
    TextView act_home_my_collect_right;//right
    @Bind(R.id.act_home_my_collect_right1)
    View act_home_my_collect_right1;//right

    /*显示的页面*/
    private int mShowPosition = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_my_book_layout);
    }

    @Override
    protected void findViews() {
        // The toolbar and its title are looked up and null-checked, so a layout without them
        // simply skips the white background and title.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (null != mTitle) {
                mTitle.setText("预订订单");
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // initFragment dereferences the pager and the tab views, so this step depends on view
        // binding having already run.
        initFragment();
    }

    @OnClick({R.id.act_home_my_collect_left, R.id.act_home_my_collect_middle, R.id.act_home_my_collect_right})
    @Override
    protected void OnViewClicked(View view) {
        // The indexes must follow the order in which initFragment adds the fragments. Moving the
        // pager fires onPageSelected, which recolours the header. Clicking the tab whose page is
        // already shown changes nothing.
        switch (view.getId()) {
            case R.id.act_home_my_collect_left:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.act_home_my_collect_middle:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.act_home_my_collect_right:
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * 初始化首页界面
     */
    private void initFragment() {
        // List order fixes each page's index: the first fragment added is page 0 for the left tab.
        // With an offscreen limit of 1 and three pages, showing the middle page keeps all three
        // alive. Showing page 0 keeps only pages 0 and 1.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new FragMyBookingForPaymentGoods());
        fragments.add(new FragMyBookinfGoodsCon());
        fragments.add(new FragMyBookingGoodsFin());

        /*设置页数*/
        mViewPager.setOffscreenPageLimit(1);

        /*加载视图*/
        mViewPager.setAdapter(new AdapterActHomeFragment(ActBookingHome.this.getSupportFragmentManager(), getApplicationContext(), fragments));
        /*设置滑动Listener*/
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /*滑动方法*/
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /*页面选定方法*/
            @Override
            public void onPageSelected(int position) {
                // Every page change, from a swipe or from OnViewClicked, passes through here, so
                // the header never lags the pager.
                updateNav(position);
            }

            /*状态改变时方法*/
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Moving to the page that is already current fires no onPageSelected callback, so the
        // starting highlight is applied directly on the next line.
        mViewPager.setCurrentItem(mShowPosition);
        updateNav(0);
    }


    /**
     * 更新导航
     * @param position
     */
    private void updateNav(int position){
        // The selected position gets color_b92d46 text and bar, while the other two get
        // color_313131 text and white bars. For example, position 2 highlights only the right
        // label and its bar. A position outside 0 to 2 matches no case and leaves the colours as
        // they were.
        switch (position) {
            case 0:
                act_home_my_collect_left.setTextColor(getResources().getColor(R.color.color_b92d46));
                act_home_my_collect_middle.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_right.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_left1.setBackgroundResource(R.color.color_b92d46);
                act_home_my_collect_middle1.setBackgroundResource(R.color.color_ffffff);
                act_home_my_collect_right1.setBackgroundResource(R.color.color_ffffff);
                break;
            case 1:
                act_home_my_collect_left.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_middle.setTextColor(getResources().getColor(R.color.color_b92d46));
                act_home_my_collect_right.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_left1.setBackgroundResource(R.color.color_ffffff);
                act_home_my_collect_middle1.setBackgroundResource(R.color.color_b92d46);
                act_home_my_collect_right1.setBackgroundResource(R.color.color_ffffff);
                break;
            case 2:
                act_home_my_collect_left.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_middle.setTextColor(getResources().getColor(R.color.color_313131));
                act_home_my_collect_right.setTextColor(getResources().getColor(R.color.color_b92d46));
                act_home_my_collect_left1.setBackgroundResource(R.color.color_ffffff);
                act_home_my_collect_middle1.setBackgroundResource(R.color.color_ffffff);
                act_home_my_collect_right1.setBackgroundResource(R.color.color_b92d46);
                break;
        }
    }
}
