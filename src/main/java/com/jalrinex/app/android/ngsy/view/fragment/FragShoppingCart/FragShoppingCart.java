/*
 * Shows the logged-in user's shopping cart as a list and switches between two layouts for normal
 * and edit mode. A presenter created in setListeners is asked for the cart by bundleValues,
 * onResume and the select-all checkbox, each only when logged in. The presenter hands its result
 * to queryCartList, which rebuilds the list adapter. The choose and payOrcancel integers hold the
 * select-all and edit-mode state that the click handler flips. deleteCartGoods calls the remote
 * API directly rather than through the presenter, and refetches the cart on success.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.AdapterFragHome;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.rey.material.widget.Button;

/**
 * 购物车
 */
public class FragShoppingCart extends TempFragment implements ViewFragShoppingCartI {
    /**
     * Mirrors the select-all checkbox state as of its last click, whether or not the user is
     * logged in.
     */
    private boolean Allgoods;
    private AdapterFragHome mdapter;
    //1：全选，2：未全选
    private int choose = 2;

    /**
     * Latest quantity reported by the adapter's add or reduce callback, kept as text; for example,
     * a reduce to 2 stores "2".
     */
    private String goodsNum;

    /**
     * Assigned only in setListeners; every cart query below dereferences it, so setListeners must
     * run first.
     */
    private PreFragShoppingCartI mPrestener;

    @Bind(R.id.toolbar_menu_tv)
    TextView toolbar_menu_tv;
    @Bind(R.id.frag_home_shopping_rcv)
    TempNestingListView mListView;
    @Bind(R.id.item_act_shoppping_cart_manage_adress_layout)
    View item_act_shoppping_cart_manage_adress_layout;
    @Bind(R.id.item_act_shopping_cart_compile_layout)
    View item_act_shopping_cart_compile_layout;
    @Bind(R.id.act_home_pay_btn)
    Button act_home_pay_btn;
    @Bind(R.id.item_act_shopping_cart_down_money)
    TextView item_act_shopping_cart_down_money;
    @Bind(R.id.act_my_collect_compile_choose)
    CheckBox act_my_collect_compile_choose;
    @Bind(R.id.act_home_cancel_btn)
    Button act_home_cancel_btn;
    private int num = 1;
    private  int addMax = 10000;
    //1：普通模式 2：编辑模式
    private int payOrcancel = 1;


    /**
     * Inflates the cart layout without attaching it to container. It then sets the toolbar title
     * and shows the menu text view that later toggles edit mode.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.act_shopping_cart_layout, container, false);
        Toolbar mToolbar = (Toolbar) mview.findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("购物车");
            }
            if (mToolbar != null) {
                TextView mCon = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);
                if (mCon != null) {
                    mCon.setText("编辑");
                    mCon.setVisibility(View.VISIBLE);
                }
            }
        }
        return mview;
    }

    @Override
    protected void setListeners() {
        // The presenter gets this fragment as its view and reports back through queryCartList and
        // the progress and toast methods.
        mPrestener=new PreFragShoppingCartImpl(this);
    }

    @Override
    protected void bundleValues() {
        // Only logged-in users are queried. The call passes the stored user id, password and
        // online key, then the fixed strings "1" and "10", the same arguments used in every other
        // cart query here.
        if(TempLoginConfig.sf_getLoginState()){
            mPrestener.queryCartList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),"1","10");
        }
    }

    /**
     * One handler serves all four clickable ids by switching on the clicked view's id.
     */
    @Override
    @OnClick({ R.id.act_home_pay_btn,R.id.act_my_collect_compile_choose,R.id.toolbar_menu_tv,R.id.act_home_cancel_btn})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_home_pay_btn:
                // The pay button reacts only for a logged-out user, by opening ActLogin; a
                // logged-in tap does nothing here.
                if(!TempLoginConfig.sf_getLoginState()){
                    Intent i = new Intent(getContext(), ActLogin.class);
                    startActivity(i);
                }

                break;
            case R.id.act_my_collect_compile_choose:
                // A CheckBox toggles itself before its click listener runs, so isChecked is the
                // new state. When logged in, the list is refetched and choose becomes 1 for
                // checked or 2 for unchecked, the value the next adapter receives.
                if (act_my_collect_compile_choose.isChecked()) {
                    Allgoods = true;
                    if(TempLoginConfig.sf_getLoginState()){
                        mPrestener.queryCartList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),"1","10");
                        choose=1;
                    }

                } else {
                    Allgoods = false;
                    if(TempLoginConfig.sf_getLoginState()){
                        mPrestener.queryCartList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),"1","10");
                        choose=2;
                    }


                }
                break;
            case R.id.toolbar_menu_tv:
                if(TempLoginConfig.sf_getLoginState()){
                    // From mode 1, the address layout is hidden, the edit layout is shown and the
                    // mode becomes 2; from 2, the reverse. Logged-out taps leave both layouts
                    // unchanged.
                    if (payOrcancel == 1){
                        item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
                        item_act_shopping_cart_compile_layout.setVisibility(View.VISIBLE);
                        payOrcancel = 2;

                    } else if (payOrcancel == 2){
                        item_act_shoppping_cart_manage_adress_layout.setVisibility(View.VISIBLE);
                        item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
                        payOrcancel = 1;

                    }
                }

                break;
            case R.id.act_home_cancel_btn:
                // Like the pay button, only a logged-out tap reacts, by opening ActLogin.
                if(!TempLoginConfig.sf_getLoginState()){
                    Intent i = new Intent(getContext(), ActLogin.class);
                    startActivity(i);
                }


                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume while logged in, so coming back to the fragment, for example
        // from ActLogin after logging in, reloads the list.
        if(TempLoginConfig.sf_getLoginState()){
            mPrestener.queryCartList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),"1","10");
        }
    }

    private void initAdapter(ResponseQueryCartList data) {
        // Each successful response builds a fresh adapter over the result rows and replaces the
        // previous one. The new adapter is given choose as it stands at that moment.
        mdapter = new AdapterFragHome(1, data.getResult().getRows(), getContext(), R.layout.item_act_shopping_cart_1_layout,choose);
        mListView.setAdapter(mdapter);
        // The quantity listeners are registered again on every rebuild because the adapter is new
        // each time; both only record the number in goodsNum.
        mdapter.OnSpeiclAddLisenter(new AdapterFragHome.OnSpeiclAddLisenter() {
            @Override
            public void OnSpeiclAddLisenter(View view, int position,int add ) {
                goodsNum=add+"";
            }
        });
        mdapter.OnSpeiclReduceLisenter(new AdapterFragHome.OnSpeiclReduceLisenter() {
            @Override
            public void onSpeiclReduceLisenter(View view, int position, int reduce) {
                goodsNum=reduce+"";
            }
        });
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void queryCartList(ResponseQueryCartList data) {
        // Only flag 1 rebuilds the list; any other flag leaves the current adapter and rows in
        // place.
        if(data.getFlag()==1){
            initAdapter(data);
        }
    }

    /**
     * Deletes one cart entry by id through TempAction, using the stored credentials. The progress
     * dialog opened here is closed by onCompleted or onError.
     */
    private void deleteCartGoods(String mgooId) {
        showProgressDialog(false);
        TempAction action = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(action.deleteCartGoods(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),mgooId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // On flag 1 the cart is refetched so the list is rebuilt from fresh data;
                        // in either branch the server's message is shown as a toast.
                        if(data.getFlag()==1){
                            mPrestener.queryCartList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),"1","10");
                            showToast(data.getMsg());
                        }else {
                            showToast(data.getMsg());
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
}
