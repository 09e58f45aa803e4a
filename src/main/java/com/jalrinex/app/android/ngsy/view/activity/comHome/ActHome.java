/*
 * Hosts the app's main screen: a side-slip ViewPager with five fragment pages, a bottom navigation
 * row, and a cart-count badge. Navigation taps and page swipes both end in updateNav, which swaps
 * the row's icons to show the current page. When the user is logged in, each start, restart and
 * resume queries the cart count, records the daily login, and registers the JPush alias. The alias
 * callback and a Handler retry the registration after a timeout. The badge TextView sits in a
 * static field so static helpers can update it, and onDestroy clears that field only if it still
 * points at this instance's view.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.AdapterActHomeFragment;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUserCartCount;
import com.jalrinex.app.android.ngsy.view.fragment.FragClassify.FragClassify;
import com.jalrinex.app.android.ngsy.view.fragment.FragHome.FragHome;
import com.jalrinex.app.android.ngsy.view.fragment.FragIntegrate.FragIntegrate;
import com.jalrinex.app.android.ngsy.view.fragment.FragMine.FragMine;
import com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart.FragShoppingNewCart;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ActHome extends TempActivity {

    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;
    @Bind(R.id.act_home_index0_image)
    ImageView act_home_index0_image;
    @Bind(R.id.act_home_index0_text)
    TextView act_home_index0_text;
    @Bind(R.id.act_home_index0_frame)
    RelativeLayout act_home_index0_frame;
    @Bind(R.id.act_home_index1_image)
    ImageView act_home_index1_image;
    @Bind(R.id.act_home_index1_text)
    TextView act_home_index1_text;
    @Bind(R.id.act_home_index1_frame)
    RelativeLayout act_home_index1_frame;
    @Bind(R.id.act_home_index3_image)
    ImageView act_home_index3_image;
    @Bind(R.id.act_home_index3_text)
    TextView act_home_index3_text;
    @Bind(R.id.act_home_index3_frame)
    RelativeLayout act_home_index3_frame;
    @Bind(R.id.act_home_index4_image)
    ImageView act_home_index4_image;
    @Bind(R.id.act_home_index4_text)
    TextView act_home_index4_text;
    @Bind(R.id.act_home_index4_frame)
    RelativeLayout act_home_index4_frame;
    @Bind(R.id.act_shopping_cart)
    RelativeLayout act_shopping_cart;
    /**
     * Static so that the static setCartBadge and queryUserCartCount1 can reach the badge without an
     * ActHome instance.
     */
    static TextView shape_home_car_num_text;
    /**
     * Initial page handed to setCurrentItem in initFragment. Within this class it is only read, so
     * it stays 0.
     */
    private int mShowPosition = 0;
    /**
     * Intent extra read once at setup. Any non-null, non-empty value makes bindValues open page 4,
     * the shopping-cart fragment, instead of page 0.
     */
    private String gwcid;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_layout);
        gwcid=getIntent().getStringExtra("玻璃清洗");
        // The badge is found by plain findViewById rather than @Bind because it is a static field.
        // The newest ActHome to reach this line owns it.
        shape_home_car_num_text= (TextView) findViewById(R.id.shape_home_car_num_text);

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        initFragment();
    }

    @Override
    protected void bindValues() {
        Debug.error("----------gwcid----------------"+gwcid);
        // An empty string is treated the same as a missing extra, so only real content opens the
        // cart page.
        if(null!=gwcid&&!gwcid.equals("")){
            mViewPager.setCurrentItem(4);
            // updateNav is called directly as well as setCurrentItem. ViewPager fires
            // onPageSelected only when the item changes, so selecting the page already shown would
            // leave the navigation icons unset.
            updateNav(4);
        }else {
            mViewPager.setCurrentItem(0);
            updateNav(0);
        }
        // Logged-out users get a hidden badge and no network calls. Logged-in users get a fresh
        // count and the daily-login request.
        if (TempLoginConfig.sf_getLoginState()) {
            queryUserCartCount();
            todayLoginAddScore();
        } else {
            shape_home_car_num_text.setVisibility(View.GONE);
        }

        if (TempLoginConfig.sf_getLoginState()) {
            // Registers the stored user id as the push alias. A null tag set is passed, so only
            // the alias is set, and the outcome arrives in mAliasCallback.
            JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
        }
    }

    /**
     * Repeats bindValues' login-dependent work, so a user who logged in or changed the cart
     * elsewhere sees a current badge on return. The page selection is left as it was.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TempLoginConfig.sf_getLoginState()) {
            queryUserCartCount();
            todayLoginAddScore();
        } else {
            shape_home_car_num_text.setVisibility(View.GONE);
        }

        if (TempLoginConfig.sf_getLoginState()) {
            JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
        }
    }

    /**
     * The frame ids skip 2, so the frames map to pages in order: index0→0, index1→1, index3→2,
     * index4→3, cart→4. The icons are then updated by onPageSelected, not here.
     */
    @OnClick({R.id.act_home_index0_frame, R.id.act_home_index1_frame, R.id.act_home_index3_frame, R.id.act_home_index4_frame, R.id.act_shopping_cart})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_home_index0_frame:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.act_home_index1_frame:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.act_home_index3_frame:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.act_home_index4_frame:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.act_shopping_cart:
                mViewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        // JPush's pause and resume hooks are paired across onPause and onResume, each given the
        // same context.
        JPushInterface.onPause(getTempContext());
    }

    @Override
    protected void onResume() {

        super.onResume();
        JPushInterface.onResume(getTempContext());
        if (TempLoginConfig.sf_getLoginState()) {
            JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
        }

    }

    @Override
    protected void onDestroy() {
        // Drops any pending alias retry, so the Handler does not run setAliasAndTags for a
        // destroyed activity up to 60 s later.
        mHandler.removeCallbacksAndMessages(null);
        // The static badge is cleared only if it is still this activity's view. If a newer ActHome
        // has since replaced it, that instance keeps its badge.
        if (shape_home_car_num_text == findViewById(R.id.shape_home_car_num_text)) {
            shape_home_car_num_text = null;
        }
        super.onDestroy();
    }

    /**
     * Page order here fixes the indices that OnViewClicked and updateNav use: 0 home, 1 classify,
     * 2 integrate, 3 mine, 4 cart. The adapter and listener must be installed before
     * setCurrentItem so that swipes and taps reach updateNav.
     */
    private void initFragment() {
        List<Fragment> data = new ArrayList<>();
        data.add(new FragHome());
        data.add(new FragClassify());
        data.add(new FragIntegrate());
        data.add(new FragMine());
        data.add(new FragShoppingNewCart());

        // Keeps one page on each side of the current page alive. With five pages, jumping from 0
        // to 4 recreates the far fragments.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(), data));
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
        // The literal 0 matches mShowPosition's value, and the explicit call covers the case where
        // setCurrentItem(0) does not fire onPageSelected.
        updateNav(0);
    }

    /**
     * Each case sets all four navigation icons, marking one "on" and the rest "off", and gives
     * every label the same color. Page 2 lights the index3 icon and page 3 lights index4. Page 4,
     * the cart, has no navigation icon, so every icon is off.
     */
    private void updateNav(int position) {
        switch (position) {
            case 0:
                act_home_index0_image.setImageResource(R.mipmap.act_home_nav_1_on_icon);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index1_image.setImageResource(R.mipmap.act_home_nav_2_off_icon);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index3_image.setImageResource(R.mipmap.act_home_nav_3_off_icon);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index4_image.setImageResource(R.mipmap.act_home_nav_4_off_icon);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.color_919190));
                break;
            case 1:
                act_home_index0_image.setImageResource(R.mipmap.act_home_nav_1_off_icon);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index1_image.setImageResource(R.mipmap.act_home_nav_2_on_icon);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index3_image.setImageResource(R.mipmap.act_home_nav_3_off_icon);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index4_image.setImageResource(R.mipmap.act_home_nav_4_off_icon);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.color_919190));

                break;
            case 2:
                act_home_index0_image.setImageResource(R.mipmap.act_home_nav_1_off_icon);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index1_image.setImageResource(R.mipmap.act_home_nav_2_off_icon);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index3_image.setImageResource(R.mipmap.act_home_nav_3_on_icon);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index4_image.setImageResource(R.mipmap.act_home_nav_4_off_icon);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.color_919190));
                break;
            case 3:
                act_home_index0_image.setImageResource(R.mipmap.act_home_nav_1_off_icon);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index1_image.setImageResource(R.mipmap.act_home_nav_2_off_icon);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index3_image.setImageResource(R.mipmap.act_home_nav_3_off_icon);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index4_image.setImageResource(R.mipmap.act_home_nav_4_on_icon);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.color_919190));
                break;
            case 4:
                act_home_index0_image.setImageResource(R.mipmap.act_home_nav_1_off_icon);
                act_home_index0_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index1_image.setImageResource(R.mipmap.act_home_nav_2_off_icon);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index3_image.setImageResource(R.mipmap.act_home_nav_3_off_icon);
                act_home_index3_text.setTextColor(getResources().getColor(R.color.color_919190));

                act_home_index4_image.setImageResource(R.mipmap.act_home_nav_4_off_icon);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.color_919190));
                break;
        }
    }

    //退出apk时提示
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Any back key press shows the exit confirmation. The dialog can be cancelled by touching
        // outside it or by the negative button.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {

            AlertDialog.Builder alterDialog = new AlertDialog.Builder(this);
            alterDialog.setMessage("确定退出应用？");
            alterDialog.setCancelable(true);

            alterDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface arg0, int arg1) {
                    try {
                        // Confirming pauses the UI thread for 500 ms, then System.exit(0) ends the
                        // whole process. The exit runs only if the sleep is not interrupted.
                        Thread.sleep(500);
                        System.exit(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            });
            alterDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();

                }

            });
            alterDialog.show();

        }

        // False is returned for every key, back included, so the event is always reported as not
        // consumed.
        return false;
    }


    /**
     * 更新购物车数量
     */
    private void queryUserCartCount() {
        // The progress dialog is closed in both onCompleted and onError, so either outcome clears
        // it.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUserCartCount(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {

            @Override
            public void onSucceed(ResponseQueryUserCartCount data) {
                // Only flag 1 counts as success. The badge is checked for null because the static
                // field may have been cleared by onDestroy before the response arrives.
                if (data.getFlag() == 1 && shape_home_car_num_text != null) {
                    // An empty cart is recognised by an exact match on the server message text.
                    // Any other message with flag 1 is treated as having a count.
                    if (data.getMsg().equals("您的购物车什么也没有！")) {
                        shape_home_car_num_text.setVisibility(View.GONE);
                    } else {
                        // The count from the response is shown as the badge text and the badge is
                        // made visible.
                        shape_home_car_num_text.setText(data.getResult().getCarSize());
                        shape_home_car_num_text.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Static hook for setting the badge from elsewhere. "0" hides it, and any other string is
     * shown as the count. A null flag throws at equals while a badge is held. While no ActHome
     * holds the badge, the static view is null and the call does nothing.
     */
    public static  void setCartBadge(String flag){
        Debug.error("过来了"+flag);
        if (shape_home_car_num_text == null) {
            return;
        }
        if (flag.equals("0")) {
            shape_home_car_num_text.setVisibility(View.GONE);
        } else {
            shape_home_car_num_text.setText(flag);
            shape_home_car_num_text.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Static counterpart of queryUserCartCount with no progress dialog. It decides emptiness by a
     * null result instead of matching the message, and ignores completion and errors.
     */
    private static void  queryUserCartCount1() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUserCartCount(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {

            @Override
            public void onSucceed(ResponseQueryUserCartCount data) {
                if (data.getFlag() == 1) {
                    if (data.getResult() == null) {
                        shape_home_car_num_text.setVisibility(View.GONE);
                    } else {
                        shape_home_car_num_text.setText(data.getResult().getCarSize());
                        shape_home_car_num_text.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 每天登录添加积分
     */
    private void todayLoginAddScore() {
        // Sends the same three login credentials as the cart query. The reply message is only
        // logged, and failures are ignored.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).todayLoginAddScore(
                TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse data) {
                Debug.error(data.getMsg() + "------------todayLoginAddScore------------------");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    //极光推送
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Handles the JPush result for each alias request from this class, including the Handler's
     * retries.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Debug.error(logs);
                    //极光推送关联
                    TempLoginConfig.setJpshAlias(alias, true);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Debug.error(logs);
                    // Code 6002 is a timeout, so the alias is put in the message and scheduled for
                    // a retry after 1000 × 60 = 60000 ms. A second timeout schedules another
                    // retry, and any other code is only logged.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Debug.error(logs);
            }
        }

    };
    /**
     * Replays a timed-out alias registration on the thread this Handler was created on. It uses
     * the alias carried in msg.obj instead of re-reading the login config.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Debug.error("Set alias in handler.");
                    // The retry passes the same callback, so its result goes back through
                    // mAliasCallback and may schedule another retry.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };

}
