/*
 * Shows the logged-in user's shopping cart as an always-expanded list, with a count in the title
 * and a toolbar text that switches between a settle bar and an edit (delete) bar. On resume the
 * presenter loads the cart, and its reply comes back through queryCartList. That method builds a
 * fresh adapter, sets the bar mode and then refreshes the count and the home badge. The adapter
 * reports selection, money totals and delete requests through a listener; a delete calls the
 * server, then reloads the list and both counters. The field payOrcancel is shared by the toolbar
 * click, onResume and initAdapter to track which bar is showing.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUserCartCount;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class FragShoppingNewCart extends TempFragment implements ViewFragShoppingCartI{

    /**
     * Assigned only in setListeners; onResume and the delete callback call it, so they depend on
     * setListeners having run first.
     */
    private PreFragShoppingCartI mPrestener;
    private TempFormatUtil mTempFormatUtil;

    @Bind(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Bind(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @Bind(R.id.tvCountMoney)
    TextView tvCountMoney;
    @Bind(R.id.act_home_cancel_btn)
    Button act_home_cancel_btn;
    @Bind(R.id.btnSettle)
    Button btnSettle;

    @Bind(R.id.item_act_shoppping_cart_manage_adress_layout)
    View item_act_shoppping_cart_manage_adress_layout;
    @Bind(R.id.item_act_shopping_cart_compile_layout)
    View item_act_shopping_cart_compile_layout;
    /**
     * Replaced by a new instance on every cart reply, so its change listener and button listeners
     * are set up again each time.
     */
    private MyExpandableListAdapter adapter;

    /**
     * Set to the reply's rows in initAdapter and cleared after a confirmed delete; its size drives
     * the empty check and the number of groups expanded.
     */
    private List<ResponseQueryCartList.ResultEntity.RowsEntity> mListGoods =
            new ArrayList<>();

    private  TextView mCon;
    private  Toolbar toolbar;
    private int num = 1;
    private int addMax = 10000;
    /**
     * Mode flag: 1 means the settle bar is showing and the next toolbar tap opens the edit bar; 2
     * means the edit bar is showing, or nothing has been set up yet, and the next tap returns to
     * the settle bar.
     */
    private int payOrcancel = 2;
    private TextView mTitle;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.activity_shopping_cart, container,false);

        // Each toolbar lookup is null-checked, so the title and menu texts are set only when the
        // layout provides them.
        toolbar = (Toolbar) mview.findViewById(R.id.toolbar_top);
        if (toolbar!=null){
            toolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (toolbar!=null){
                mCon = (TextView) toolbar.findViewById(R.id.toolbar_menu_tv);
                if (mCon!=null){
                    mCon.setText("编辑");
                    mTitle.setText("购物车");
                    mCon.setVisibility(View.VISIBLE);
                }
            }
        }

        return mview;
    }

    @Override
    protected void setListeners() {
        mPrestener = new PreFragShoppingCartImpl(FragShoppingNewCart.this);
        // Logged-out users get a plain title and no count request.
        if (TempLoginConfig.sf_getLoginState()){
            queryUserCartCount1();
        }else {
            if (mTitle!=null){
                mTitle.setText("购物车");
            }
        }
        // Must exist before the adapter reports a money total to onDataChange, which formats it
        // with this object.
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void bundleValues() {

    }


    @Override
    @OnClick({R.id.toolbar_menu_tv})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case  R.id.toolbar_menu_tv:
                // Taps while logged out change nothing.
                if (TempLoginConfig.sf_getLoginState()){
                    // Example: after a load payOrcancel is 1, so a tap shows "完成" and the edit bar
                    // and sets 2; a second tap shows "编辑" and the settle bar and sets 1 again.
                    if (payOrcancel == 1) {
                        mCon.setText("完成");
                        item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
                        item_act_shopping_cart_compile_layout.setVisibility(View.VISIBLE);
                        payOrcancel = 2;
                    } else if (payOrcancel == 2) {
                        mCon.setText("编辑");
                        item_act_shoppping_cart_manage_adress_layout.setVisibility(View.VISIBLE);
                        item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
                        payOrcancel = 1;
                    }
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reset to 2 before the load, so that when the reply reaches initAdapter it switches into
        // the settle bar (2 to 1), whatever mode was left when the fragment paused.
        payOrcancel = 2;
        // The select-all icon starts unchecked because the list is rebuilt from the server reply.
        ShoppingCartBiz.checkItem(false, ivSelectAll);
        if (TempLoginConfig.sf_getLoginState()){
            // Requests with "1" and "10" as the last two arguments; the result arrives later
            // through queryCartList.
            mPrestener.queryCartList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord()
                    ,TempLoginConfig.sf_getOnLineKey(),"1","10");
            queryUserCartCount1();
        }else {
            // Logged out: both bars are hidden.
            item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
            item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
            if (mTitle!=null){
                mTitle.setText("购物车");
            }
        }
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
    public void toast(String mString) {
        super.showToast(mString);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void queryCartList(ResponseQueryCartList data) {
        // Replies with any other flag leave the current list, bars and counts untouched.
        if (data.getFlag()==1){
            initAdapter(data);
            //获取当前用户购物车数量
            queryUserCartCount2();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * No progress dialog, and errors are dropped. Unlike queryUserCartCount1, this also updates
     * the home badge through ActHome.setCartBadge.
     */
    public void queryUserCartCount2(){
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUserCartCount(
                        TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSucceed(ResponseQueryUserCartCount data) {
                        if (data.getFlag()==1){
                            // A null result is treated as an empty cart: badge "0", both bars and
                            // the menu text hidden, and the title showing a count of 0.
                            if (data.getResult()==null){
                                ActHome.setCartBadge("0");
                                item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
                                item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
                                mCon.setVisibility(View.GONE);
                                mTitle.setText("购物车(0)");
                            }else {
                                // The same car size value feeds both the title and the home badge.
                                mTitle.setText("购物车(" + data.getResult().getCarSize() + ")");
                                mCon.setVisibility(View.VISIBLE);
                                ActHome.setCartBadge(data.getResult().getCarSize());
                            }

                        }
                    }
                });
    }



    private void initAdapter(ResponseQueryCartList data) {
        mListGoods.clear();
        // The clear acts on the list from the previous reply; mListGoods then refers to the new
        // reply's rows.
        mListGoods = data.getResult().getRows();
        // The mode switches only when the cart has rows and the user is logged in; an empty reply
        // leaves the bars as they were. A reply arriving with the edit bar open (2) returns to the
        // settle bar, while one arriving in settle mode (1) opens the edit bar.
        if (mListGoods.size()>0&&TempLoginConfig.sf_getLoginState()){
            if (payOrcancel == 1) {
                mCon.setText("完成");
                item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
                item_act_shopping_cart_compile_layout.setVisibility(View.VISIBLE);
                payOrcancel = 2;
            } else if (payOrcancel == 2) {
                mCon.setText("编辑");
                item_act_shoppping_cart_manage_adress_layout.setVisibility(View.VISIBLE);
                item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
                payOrcancel = 1;
            }
        }

        // The adapter is created and attached here but receives its rows only in updateListView at
        // the end of this method.
        adapter = new MyExpandableListAdapter(getActivity());
        expandableListView.setAdapter(adapter);
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String selectCount, String selectMoney) {
                String countGoods = String.format(getResources().getString(R.string.count_goods), selectCount);
                String countGoodDetele = String.format(getResources().getString(R.string.count_deletd), selectCount);
                // When selectMoney is null the previous total text stays, but both count labels
                // are still updated; non-numeric text would make Double.valueOf throw.
                if (selectMoney != null){
                    // Example: "12.5" becomes 12.5, goes through doubleToString with 2 as the
                    // second argument, and the result is inserted into the count_money format.
                    double yuan = Double.valueOf(selectMoney);
                    String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                    String countMoney =
                            String.format(getResources().getString(R.string.count_money),yuan1);
                    tvCountMoney.setText(countMoney);
                }
                btnSettle.setText(countGoods);
                act_home_cancel_btn.setText(countGoodDetele);
            }

            @Override
            public void onSelectItem(boolean isSelectedAll) {
                ShoppingCartBiz.checkItem(isSelectedAll, ivSelectAll);
            }

            @Override
            public void onDeteleItem(String d) {
                Log.e("000",d);
                // The list is emptied once the server confirms the delete. The updateListView
                // after it therefore shows nothing until the reload returns.
                delete(d);
            }
        });

        View.OnClickListener listener =
                adapter.getAdapterListener();
        // One adapter-supplied listener serves the select-all icon, the settle button and the
        // delete button; when it is null these three views get no new listener.
        if (listener != null) {
            ivSelectAll.setOnClickListener(
                    adapter.getAdapterListener());
            btnSettle.setOnClickListener(
                    adapter.getAdapterListener());
            act_home_cancel_btn.setOnClickListener(
                    adapter.getAdapterListener());
        }

        // Hides the group arrow; together with the handler below, which returns true to consume
        // group clicks, groups can never be collapsed by the user.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;//不可点击
            }
        });

        updateListView();
    }

    
    private void expandAllGroup() {
        // Expands group indices 0 to size−1 of mListGoods; with 3 rows, groups 0, 1 and 2 are
        // opened.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void updateListView() {
        // An empty list unchecks the select-all icon, since nothing is left to select.
        if (mListGoods.size() == 0) {
            ShoppingCartBiz.checkItem(false, ivSelectAll);
        }
        // adapter is non-null here because delete, the other caller, is reached only through the
        // adapter's own listener, which exists only after initAdapter.
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }
    //删除购物车中的商品
    private void delete(String mgooId) {
        // The dialog is dismissed in onCompleted or onError.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMgooId(
                        mgooId, TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSucceed(TempResponse data) {
                        // With any other flag only the dialog is dismissed; the list and counts
                        // stay as they were.
                        if (data.getFlag()==1){
                            mListGoods.clear();
                            if (TempLoginConfig.sf_getLoginState()){
                                mPrestener.queryCartList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord()
                                        ,TempLoginConfig.sf_getOnLineKey(),"1","10");
                            }
                            // Resets the shared Constance field to an empty string after a
                            // successful delete.
                            Constance.KEY_PAY_SERVICE_NAME_DETELE = "";
                            Log.e("333",data.getMsg());
                            updateListView();
                            // Both counters run: queryUserCartCount1 refreshes the title under a
                            // progress dialog, and queryUserCartCount2 also updates the home
                            // badge.
                            queryUserCartCount1();
                            if (ActHome.class!=null){
                                queryUserCartCount2();
                            }
                        }
                    }
                });
    }

    private void queryUserCartCount1(){
        // Shown here and dismissed by onCompleted or onError.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUserCartCount(
                        TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey())
                , new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSucceed(ResponseQueryUserCartCount data) {
                        if (data.getFlag()==1){
                            // Unlike queryUserCartCount2, a null result leaves the home badge
                            // untouched and the title without a count.
                            if (data.getResult()==null){
                                item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
                                item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
                                mCon.setVisibility(View.GONE);
                                mTitle.setText("购物车");
                            }else if (mTitle!=null){
                                mTitle.setText("购物车(" +
                                        data.getResult().getCarSize() + ")");
                                mCon.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
