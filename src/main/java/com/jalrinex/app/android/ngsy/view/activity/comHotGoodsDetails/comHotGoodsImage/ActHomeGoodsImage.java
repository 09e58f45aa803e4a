/*
 * Shows a goods page in a WebView together with a cart-count badge, an add-to-cart button and an
 * order button. The goods data arrives as string extras, which setContentView copies into fields.
 * Those fields are later sent with the add-to-cart request or copied onto the order intent. The
 * cart count is fetched during setup, again in onRestart, and after each successful add, so the
 * badge follows the server's count. Each button checks the login state first and opens ActLogin
 * when the user is not logged in.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.comHotGoodsImage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.comWebs.WebHelper;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUserCartCount;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder.ActHomeGoodsByShopOrder;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart.FragShopingNewCar;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import rx.Observable;
import rx.functions.Action1;

/**
 * 功能：跳转到h5界面并设置标题
 */
public class ActHomeGoodsImage extends TempActivity {

    /**
     * These fields are package-private rather than private because the generated ViewBinder in the
     * same package assigns them directly.
     */
    @Bind(R.id.act_web)
    WebView act_web;
    @Bind(R.id.act_home_mine_index_message_text)
    ImageView act_home_mine_index_message_text;
    @Bind(R.id.frag_mine_index_top_num)
    TextView frag_mine_index_top_num;
    @Bind(R.id.act_home_pay_btn)
    Button act_home_pay_btn;
    @Bind(R.id.act_csv_detail_sure_btn)
    Button act_csv_detail_sure_btn;
    /**
     * Created once in bindValues; the null check there keeps a repeated call from building a
     * second helper and reloading the page.
     */
    private WebHelper mHelper;
    private String mgooId;
    private String goodsnum;
    private String goodsisss;
    private String goodsId;
    private String goodsTitle;
    private String goodsPrice;
    private String goodsnum11;
    private String goodsService;
    private String goodsImage;
    private String locationtpye;
    private String serviceCharge;
    private String shopname;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_web_layout1);
        // getStringExtra returns null for a missing key, so any of these fields can be null. Note
        // that the incoming keys do not match the keys used when forwarding to the order screen.
        mgooId = getIntent().getStringExtra("ID");
        goodsnum = getIntent().getStringExtra("NAME6");
        goodsisss = getIntent().getStringExtra("NAME5");
        goodsId = getIntent().getStringExtra("NAME0");
        goodsTitle = getIntent().getStringExtra("NAME1");
        goodsPrice = getIntent().getStringExtra("NAME2");
        goodsnum11 = getIntent().getStringExtra("NAME3");
        goodsService = getIntent().getStringExtra("NAME4");
        goodsImage = getIntent().getStringExtra("NAME7");
        locationtpye = getIntent().getStringExtra("NAME8");
        serviceCharge = getIntent().getStringExtra("NAME9");
        shopname = getIntent().getStringExtra("KEY_NIU_MONEY");
        Debug.error("-----mgooId-------" + mgooId);
    }

    @Override
    protected void setListeners() {
        // The add-to-cart button is shown only when goodsnum is "0", which matches the condition
        // OnViewClicked requires before it adds to the cart.
        if (goodsnum.equals("0")) {
            act_home_pay_btn.setVisibility(View.VISIBLE);
        } else {
            act_home_pay_btn.setVisibility(View.GONE);
        }
        queryUserCartCount1();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns after being stopped, for example coming back
        // from the cart or login screen, so the badge is fetched again.
        queryUserCartCount1();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {
        String title = getIntent().getStringExtra("title");
        final String url = getIntent().getStringExtra("url");

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // Both lookups are null-checked so that a layout without a toolbar or title view skips
        // setting the title.
        if (null != mToolbar) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (null != mTitle) {
                mTitle.setText(title);
            }
        }

        if (null == mHelper) {
            mHelper = new WebHelper(act_web, this);

            //add /Http://
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                mHelper.loadWeb("http://" + url);
            } else {
                mHelper.loadWeb(url);
            }
        }

    }

    @Override
    @OnClick({R.id.act_home_mine_index_message_text, R.id.act_home_pay_btn,R.id.act_csv_detail_sure_btn})
    protected void OnViewClicked(View v) {
        // One handler serves all three bound views and branches on the clicked view's id.
        switch (v.getId()) {
            case R.id.act_home_mine_index_message_text:
                boolean isLogin = TempLoginConfig.sf_getLoginState();
                if (isLogin) {
                    Intent intent = new Intent(getTempContext(), FragShopingNewCar.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getTempContext(), ActLogin.class);
                    startActivity(intent);
                }
                break;
            case R.id.act_home_pay_btn:
                boolean isLogin1 = TempLoginConfig.sf_getLoginState();
                // Both conditions must hold. If the user is not logged in, or no "ID" extra was
                // supplied, the user is sent to the login screen.
                if (isLogin1 && mgooId != null) {
                    if (goodsnum.equals("0") && goodsnum != null) {
                        addCartByMgooId();
                    } else {
                        // Only goodsnum "0" can be added to the cart; any other value shows a
                        // refusal toast. Observable.just with no scheduler delivers the message to
                        // showToast right away on the click thread.
                        Observable.just("预定商品不可加入购物车").subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                showToast(s);
                            }
                        });
                    }
                } else {
                    Intent intent = new Intent(getTempContext(), ActLogin.class);
                    startActivity(intent);
                }
                break;
            case R.id.act_csv_detail_sure_btn:
                boolean isLogin2 = TempLoginConfig.sf_getLoginState();
                if (isLogin2 && mgooId != null) {
                    // Both branches start ActHomeGoodsByShopOrder with the same extras. They
                    // differ only in the "蒸汽消毒" extra: "1" when goodsnum is "0" and "2" otherwise.
                    // The return keeps the second start from also running.
                    if (goodsnum.equals("0")) {
                        Intent intent = new Intent(getTempContext(), ActHomeGoodsByShopOrder.class);
                        intent.putExtra("NAME0", goodsId);
                        intent.putExtra("NAME1", goodsTitle);
                        intent.putExtra("NAME2", goodsPrice);
                        // Keys are remapped when forwarding: goodsisss, read from NAME5, goes out
                        // as NAME3, and goodsImage, read from NAME7, goes out as NAME5.
                        intent.putExtra("NAME3", goodsisss);
                        intent.putExtra("NAME4", goodsService);
                        intent.putExtra("NAME5", goodsImage);
                        intent.putExtra("蒸汽消毒", "1");
                        intent.putExtra("NAME8", locationtpye);
                        intent.putExtra("NAME9", serviceCharge);
                        intent.putExtra("KEY_NIU_MONEY", shopname);//店铺名字
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getTempContext(), ActHomeGoodsByShopOrder.class);
                    intent.putExtra("NAME0", goodsId);
                    intent.putExtra("NAME1", goodsTitle);
                    intent.putExtra("NAME2", goodsPrice);
                    intent.putExtra("NAME3", goodsisss);
                    intent.putExtra("NAME4", goodsService);
                    intent.putExtra("NAME5", goodsImage);
                    intent.putExtra("蒸汽消毒", "2");
                    intent.putExtra("NAME8", locationtpye);
                    intent.putExtra("NAME9", serviceCharge);
                    intent.putExtra("KEY_NIU_MONEY", shopname);//店铺名字
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getTempContext(), ActLogin.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Sends mgooId, the stored login values and goodsisss to the add-cart call. A flag of 1 counts
     * as success; any other flag, or an error, shows the failure toast.
     */
    private void addCartByMgooId() {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .addCartByMgooId(mgooId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),goodsisss), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    showToast("添加购物车成功");
                    // After a successful add the badge is fetched again; that query opens its own
                    // progress dialog.
                    queryUserCartCount1();
                } else {
                    showToast("添加购物车失败");
                }
            }

            @Override
            public void onCompleted() {
                // The dialog is closed in both onCompleted and onError, so either way the call
                // ends the dialog is dismissed.
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                showToast("添加购物车失败");
            }
        });
    }

    /**
     * 查询购物车数量
     */
    private void queryUserCartCount1() {
        showProgressDialog(false);
        // Uses only the stored login values, so the count is for the current user's cart.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryUserCartCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseQueryUserCartCount>() {

            @Override
            public void onSucceed(ResponseQueryUserCartCount data) {
                if (data.getFlag() == 1) {
                    // An empty cart is detected by comparing the server message text exactly; in
                    // that case the badge is hidden. Otherwise the returned cart size is shown. A
                    // flag other than 1 leaves the badge unchanged.
                    if (data.getMsg().equals("您的购物车什么也没有！")) {
                        frag_mine_index_top_num.setVisibility(View.GONE);
                    } else {
                        frag_mine_index_top_num.setText(data.getResult().getCarSize());
                        frag_mine_index_top_num.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is closed, and the badge keeps its previous value.
                dismissProgressDialog();
            }
        });
    }
}
