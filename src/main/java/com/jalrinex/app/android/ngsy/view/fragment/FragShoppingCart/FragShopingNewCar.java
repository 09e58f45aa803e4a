/*
 * Shopping cart screen that loads the logged-in user's cart rows through a presenter and shows
 * them in an always-expanded list. It also keeps the title count, the two bottom layouts and a
 * home badge in step with the server. Rows arrive in the presenter's queryCartList callback and go
 * to initAdapter, which builds a new MyExpandableListAdapter, wires its change, select and delete
 * callbacks and pushes mListGoods into it through updateListView. The field payOrcancel picks
 * which bottom layout is visible, and both the toolbar menu text and initAdapter flip it. Deleting
 * calls the remote API directly, then reloads the rows and both cart counts.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class FragShopingNewCar extends TempActivity implements ViewFragShoppingCartI {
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
    /**
     * Which of these two layouts is visible is set by payOrcancel; both are hidden when logged out
     * or when the cart count result is null.
     */
    @Bind(R.id.item_act_shoppping_cart_manage_adress_layout)
    View item_act_shoppping_cart_manage_adress_layout;
    @Bind(R.id.item_act_shopping_cart_compile_layout)
    View item_act_shopping_cart_compile_layout;
    private TempFormatUtil mTempFormatUtil;
    /**
     * Holds the rows from the last successful load. initAdapter replaces this reference with the
     * response's own list instead of copying into it, and expandAllGroup takes its group count
     * from its size.
     */
    private List<ResponseQueryCartList.ResultEntity.RowsEntity> mListGoods = new ArrayList<>();
    private TextView mTitle;
    private TextView mCon;
    private PreFragShoppingCartI mPrestener;
    private MyExpandableListAdapter adapter;
    private Toolbar mToolbar;
    private int num = 1;
    private int addMax = 10000;
    /**
     * Takes the values 1 and 2. With 1, a switch shows the compile layout with the menu text "完成"
     * (done) and sets 2; with 2, it shows the address layout with "编辑" (edit) and sets 1. Starting
     * at 2, the first non-empty load lands on the address layout and leaves the value at 1.
     */
    private int payOrcancel = 2;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    protected void findViews() {
        // The title starts as the plain "购物车" (shopping cart); the cart count queries later append
        // the count in brackets.
        mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {

            mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {

                mTitle.setText("购物车");
            }
            if (mToolbar != null) {

                mCon = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);
                if (mCon != null) {
                    mCon.setText("编辑");
                    mCon.setVisibility(View.VISIBLE);
                }
            }
        }
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resetting to 2 before the reload means a non-empty list comes back on the address layout
        // with "编辑", whichever mode was active when the screen was left. The select-all box also
        // starts unchecked.
        payOrcancel = 2;
        ShoppingCartBiz.checkItem(false, ivSelectAll);
        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryCartList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "1", "10");
            queryUserCartCount2();
        } else {
            item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
            item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
            if (mTitle != null) {
                mTitle.setText("购物车");
            }
        }


    }

    @Override
    protected void setListeners() {
        // The presenter is created here, so this hook has to run before bindValues and onRestart,
        // which call mPrestener without a check.
        mPrestener = new PreFragShoppingCartImpl(this);
        if (TempLoginConfig.sf_getLoginState()) {
            queryUserCartCount1();
        } else {
            if (mTitle != null) {
                mTitle.setText("购物车");
            }
        }

    }

    @Override
    protected void bindValues() {
        // When logged in, fetches the title count behind a progress dialog and requests the rows.
        // When logged out, hides both bottom layouts and loads nothing.
        if (TempLoginConfig.sf_getLoginState()) {
            queryUserCartCount1();
            mPrestener.queryCartList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "1", "10");
        } else {
            item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
            item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.toolbar_menu_tv})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu_tv:
                // When logged out a tap does nothing. When logged in, each tap swaps the two
                // layouts and flips payOrcancel between 1 and 2.
                if (TempLoginConfig.sf_getLoginState()) {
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
            default:
        }
    }

    @Override
    public void setTitle(String name) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String empty_cart) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void queryCartList(ResponseQueryCartList data) {
        // Any other flag leaves the current list and adapter untouched.
        if (data.getFlag() == 1) {
            initAdapter(data);
        }
    }

    private void queryUserCartCount1() {
        // Unlike queryUserCartCount2, this shows a progress dialog and leaves the home badge
        // alone. The dialog is closed in onCompleted or onError.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUserCartCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {
            @Override
            public void onSucceed(ResponseQueryUserCartCount data) {
                if (data.getFlag() == 1) {
                    // A null result counts as an empty cart: both layouts and the menu text are
                    // hidden and the title has no count. Otherwise a carSize of 3 gives the title
                    // "购物车(3)".
                    if (data.getResult() == null) {
                        item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
                        item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
                        mCon.setVisibility(View.GONE);
                        mTitle.setText("购物车");
                    } else {
                        if (mTitle != null) {
                            mTitle.setText("购物车(" + data.getResult().getCarSize() + ")");
                            mCon.setVisibility(View.VISIBLE);
                        }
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

    private void initAdapter(ResponseQueryCartList data) {
        // The old list is cleared before the reference is swapped for the response's rows, which
        // updateListView then hands to the adapter.
        mListGoods.clear();
        mListGoods = data.getResult().getRows();
        // An empty cart skips the mode switch, so the layouts keep their visibility. With rows,
        // the mode flips exactly as a menu tap would.
        if (mListGoods.size() > 0) {
            if (TempLoginConfig.sf_getLoginState()) {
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
        }
        // Each successful load creates a new adapter and new listeners, replacing the previous
        // ones on the list view and the three buttons.
        adapter = new MyExpandableListAdapter(this);
        expandableListView.setAdapter(adapter);
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String selectCount, String selectMoney) {
                // selectCount fills both the settle button label and the delete button label,
                // through the count_goods and count_deletd format strings.
                String countGoods = String.format(getResources().getString(R.string.count_goods), selectCount);
                String countGoodDetele = String.format(getResources().getString(R.string.count_deletd), selectCount);
                if (selectMoney != null) {
                    // selectMoney must parse as a double or Double.valueOf throws. For example,
                    // "12.5" becomes 12.5 and goes to doubleToString with 2 as the digits argument
                    // before filling count_money. A null amount leaves the money label unchanged.
                    double yuan = Double.valueOf(selectMoney);
                    String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                    String countMoney = String.format(getResources().getString(R.string.count_money), yuan1);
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
                Log.e("000", d);
                // The local list is emptied only once the server confirms the delete; the reload
                // in delete() then refills it.
                delete(d);
            }

        });
        // The three buttons share the adapter's own click listener, so select-all, settle and
        // delete are handled inside the adapter. When it returns null, none of them gets a
        // listener.
        View.OnClickListener listener = adapter.getAdapterListener();
        if (listener != null) {
            ivSelectAll.setOnClickListener(adapter.getAdapterListener());
            btnSettle.setOnClickListener(adapter.getAdapterListener());
            act_home_cancel_btn.setOnClickListener(adapter.getAdapterListener());
        }
        expandableListView.setGroupIndicator(null); // 去掉默认带的箭头
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes group clicks, so tapping cannot collapse a group and
                // each group stays as expandAllGroup left it.
                return true; // 去掉点击事件
            }
        });

        updateListView();
    }

    private void delete(String mgooId) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMgooId(mgooId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {//请求成功
                    mListGoods.clear();
                    if (TempLoginConfig.sf_getLoginState()) {
                        mPrestener.queryCartList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "1", "10");
                    }
                    Constance.KEY_PAY_SERVICE_NAME_DETELE = "";
                    Log.e("333", data.getMsg());
                    updateListView();
                    // Both count queries follow the reload. The first refreshes the title behind a
                    // progress dialog; the second refreshes the title again and updates the home
                    // badge.
                    queryUserCartCount1();
                    if (ActHome.class != null) {
                        queryUserCartCount2();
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

    private void expandAllGroup() {
        // Treats each row of mListGoods as one group; with an empty list nothing is expanded.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    private void updateListView() {
        // 检查全选框状态
        if (mListGoods.size() == 0) {
            // Select-all is cleared here only for an empty list; otherwise its state comes from
            // the adapter's onSelectItem callback.
            ShoppingCartBiz.checkItem(false, ivSelectAll);
        }
        // Needs adapter, so this must run only after initAdapter has created it at least once.
        // Expanding comes after notifyDataSetChanged so that the groups exist when expandGroup is
        // called.
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }

    /**
     * Unlike queryUserCartCount1, this shows no dialog and also sets the home badge: "0" for a
     * null result, carSize otherwise. Errors and completion are ignored.
     */
    public void queryUserCartCount2() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUserCartCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {
            @Override
            public void onSucceed(ResponseQueryUserCartCount data) {
                if (data.getFlag() == 1) {
                    if (data.getResult() == null) {
                        ActHome.setCartBadge("0");
                        item_act_shoppping_cart_manage_adress_layout.setVisibility(View.GONE);
                        item_act_shopping_cart_compile_layout.setVisibility(View.GONE);
                        mCon.setVisibility(View.GONE);
                        mTitle.setText("购物车");
                    } else {
                        mTitle.setText("购物车(" + data.getResult().getCarSize() + ")");
                        mCon.setVisibility(View.VISIBLE);
                        ActHome.setCartBadge(data.getResult().getCarSize());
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
}
