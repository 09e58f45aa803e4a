/*
 * Shows a payment screen for one order whose price, order number and goods type arrive as intent
 * extras, and lets the user choose among three payment types. On start a presenter fetches the
 * member's balance. Choosing a row marks its check box, records the type and, for types 1 and 2,
 * fetches gateway parameters from the server to build a helper. The pay button then checks the
 * balance for type 3 or runs the matching helper. A type-1 result comes back through mHandler,
 * which on success reports the payment to the server, and server confirmations open another screen
 * and close this one.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.config.ConstantConfig;
import com.jalrinex.app.android.ngsy.response.ResponseAlipayInfo;
import com.jalrinex.app.android.ngsy.response.ResponseMuseEpures;
import com.jalrinex.app.android.ngsy.response.ResponseWexinPayInfo;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.ActMineMoney;
import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付：
 * 0. 选择支付方式
 * 1. 获取支付参数
 * 2. 加载支付组件
 * 3. 支付开启
 * 4. 成功回调
 */

public class ActHomePay extends TempActivity implements ViewActHomePayI {

    /**
     * Created in setListeners; every click path and the handler call through it, so it must exist
     * before the first tap.
     */
    private PreActHomePayI mPrestener;
    @Bind(R.id.act_home_pay_check_yue)
    CheckBox act_home_pay_check_yue;
    @Bind(R.id.act_home_pay_check_yue_ll)
    LinearLayout act_home_pay_check_yue_ll;
    @Bind(R.id.act_home_pay_check_zfb)
    CheckBox act_home_pay_check_zfb;
    @Bind(R.id.act_home_pay_check_zfb_ll)
    LinearLayout act_home_pay_check_zfb_ll;
    @Bind(R.id.act_home_pay_check_weixin)
    CheckBox act_home_pay_check_weixin;
    @Bind(R.id.act_home_pay_check_weixin_ll)
    LinearLayout act_home_pay_check_weixin_ll;
    @Bind(R.id.act_home_index_pay_yue_text)
    TextView act_home_index_pay_yue_text;
    @Bind(R.id.act_home_pay_btn)
    Button act_home_pay_btn;
    @Bind(R.id.act_home_pay_check_zfb_ll_1)
    View act_home_pay_check_zfb_ll_1;

    // 需要支付的钱
    private String mPrice;
    // 支付的订单号
    private String mOrderNo;
    /**
     * Balance string from the last successful balance query; it stays null until that reply
     * arrives, and the pay button then treats the balance as 0.
     */
    private String myprice;
    // 商品的信息
    private String mObject = "示例商城";
    /*
        1   支付宝
        2   微信
        3   余额
     */
    private int type = 0;
    // 支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * These two helpers are built only when their parameter requests succeed; while one is null,
     * the pay button silently skips that type.
     */
    private TempAliPayHelper tempAliPayHelper;
    private TempWXPayHelper tempWXPayHelper;
    /**
     * Goods type from the intent; "1" hides the balance option and sends a confirmed gateway
     * payment to ActMineMoney instead of ActHome.
     */
    private String goodsType;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_pay_layout);
        //接收前面传过来的金额
        mPrice = getIntent().getStringExtra("KEY_GOODS_PRICE");
        // 订单号
        mOrderNo = getIntent().getStringExtra("KEY_GOODS_OREDER");
        //商品类型
        goodsType = getIntent().getStringExtra("goods_move");
        Debug.error("----需要支付的钱：----"+ mPrice + "------订单号：------"+ mOrderNo);
        // Publishes the goods type through a static field so other classes can read it without a
        // reference to this activity.
        Constance.WINXINPAYTYPE = goodsType;
    }

    @Override
    protected void findViews() {
        // The title sits inside the toolbar layout; both lookups are null-checked, so a layout
        // without them simply keeps its default title.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("请选择支付方式");
            }
        }
    }

    /**
     * Creates the presenter and at once requests the balance; the reply fills myprice and the
     * balance text through queryMemberMuseEpurseInfoByIdSuccess.
     */
    @Override
    protected void setListeners() {
        //实例化
        mPrestener = new PreActHomePayImpl(this);
        //拿到自己手机后台中的余额
        mPrestener.queryMemberMuseEpurseInfoById(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()
        );
    }

    /**
     * Relies on goodsType having been read in setContentView. For "1" the balance row and its
     * companion view are both hidden, so type 3 cannot be chosen; otherwise both are shown.
     */
    @Override
    protected void bindValues() {
        //goodsType为1时 隐藏余额支付
        if (goodsType.equals("1")){
            act_home_pay_check_yue_ll.setVisibility(View.GONE);
            act_home_pay_check_zfb_ll_1.setVisibility(View.GONE);
        }else {
            act_home_pay_check_yue_ll.setVisibility(View.VISIBLE);
            act_home_pay_check_zfb_ll_1.setVisibility(View.VISIBLE);
        }
    }

    /*
        1   支付宝
        2   微信
        3   余额
     */

    @Override
    @OnClick({R.id.act_home_pay_check_zfb_ll, R.id.act_home_pay_check_weixin_ll, R.id
            .act_home_pay_check_yue_ll, R.id
            .act_home_pay_btn})
    protected void OnViewClicked(View v) {
        // Each row click makes its own check box the only checked one, so the boxes behave like a
        // radio group kept in step with type.
        switch (v.getId()) {
            case R.id.act_home_pay_check_zfb_ll:
                type = 1;
                act_home_pay_check_zfb.setChecked(true);
                act_home_pay_check_weixin.setChecked(false);
                act_home_pay_check_yue.setChecked(false);
                // Parameters are fetched again on every tap of this row, and each success replaces
                // tempAliPayHelper with a new one.
                mPrestener.getAlipayInfo(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()
                );
                break;
            case R.id.act_home_pay_check_weixin_ll:
                type = 2;
                act_home_pay_check_zfb.setChecked(false);
                act_home_pay_check_weixin.setChecked(true);
                act_home_pay_check_yue.setChecked(false);
                // Works like the type-1 row: each tap fetches again and rebuilds tempWXPayHelper.
                mPrestener.getWxpayInfo(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()
                );
                break;
            case R.id.act_home_pay_check_yue_ll:
                // Type 3 needs no server parameters; the balance check waits until the pay button
                // is tapped.
                type = 3;
                act_home_pay_check_zfb.setChecked(false);
                act_home_pay_check_weixin.setChecked(false);
                act_home_pay_check_yue.setChecked(true);

                break;
            case R.id.act_home_pay_btn:
                // 余额未查询到时按0处理
                double mymoney = myprice != null ? Double.valueOf(myprice) : 0;
                // Both strings must parse as decimals. Example: balance "50.00" and price "68.5"
                // give 50.0 < 68.5, so the insufficient-balance toast shows. A null balance counts
                // as 0, so any positive price fails.
                double goodsprice = mPrice != null ? Double.valueOf(mPrice) : 0;
                // A null price skips all three branches and ends in the choose-a-method toast, as
                // does type 0 before any row has been tapped.
                if (mPrice != null && type == 3){
                    if (mymoney>=goodsprice){
                        //余额支付  执行回调
                        mPrestener.payByMemberEpurse(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                mOrderNo
                        );
                    }else {
                        showToast("余额不足无法支付");
                    }

                }else if (mPrice != null && type == 1){
                    //    1   支付宝
                    if (tempAliPayHelper != null) {
                        // The result reaches mHandler with what == SDK_PAY_FLAG, because the
                        // helper was built with that handler and flag.
                        tempAliPayHelper.pay();
                    }
                }else if (mPrice != null && type == 2){
                    //  2   微信
                    if (tempWXPayHelper != null) {
                        // This helper was built without a handler, so its outcome never returns
                        // through mHandler, and this screen calls payOrder only for type 1.
                        tempWXPayHelper.pay();
                    }
                }else {
                    showToast("请选择支付方式");
                }
                break;
        }
    }

    @Override
    public void getAliPayInfoSuccess(ResponseAlipayInfo aliPayIndoData) {
        // Subject and body are both mObject. Merchant id, app id, notify URL and private key come
        // from the server reply; price and order number come from the intent.
        tempAliPayHelper = new TempAliPayHelper(
                this,
                mHandler,
                SDK_PAY_FLAG,
                mObject,
                mObject,
                mPrice,
                aliPayIndoData.getResult().getOptyMchId(),
                aliPayIndoData.getResult().getOptyAppId(),
                mOrderNo,
                aliPayIndoData.getResult().getOptyNotifyUrl(),
                aliPayIndoData.getResult().getOptyPrivateKey()
        );
    }

    @Override
    public void getWxPayInfoData(ResponseWexinPayInfo wxPayInfoData) {
        // Static fields hold the app id and order number, so classes without a reference to this
        // activity can read them.
        ConstantConfig.APPID_weixin = wxPayInfoData.getResult().getOptyAppId();
        Constance.WX_ORDER_NO = mOrderNo;
        tempWXPayHelper = new TempWXPayHelper(
                this,
                wxPayInfoData.getResult().getOptyAppId(),
                wxPayInfoData.getResult().getOptyAppKey(),
                wxPayInfoData.getResult().getOptyMchId(),
                wxPayInfoData.getResult().getOptyNotifyUrl(),
                mPrice,
                mObject,
                mObject,
                mOrderNo
        );
        Debug.error("----mOrderNo-------+"+mOrderNo);
    }

//支付成功后  跳转页面
    private Handler mHandler = new Handler(new Handler.Callback() {
        // The Handler is created during field initialisation on the thread that builds the
        // activity, so this callback runs on that looper, where updating views and starting
        // activities is allowed.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be the raw result string the helper posted; PayResult splits it
                    // into a status and a result.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Debug.error("payResult.toString()" + payResult.toString());
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    Debug.error(resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    Debug.error(resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Debug.error("支付成功");

                        //支付回调
                        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd " +
                                "HH:mm:ss", Locale.getDefault());
                        // Payment time is the device's local clock, formatted as yyyy-MM-dd
                        // HH:mm:ss in the default locale.
                        String date = sDateFormat.format(new Date());
                        Debug.error("payResult.toString()" + payResult.toString());
                        Debug.error("---------支付时间 date--------"+ date);
                        // Sends payment kind "1", with the order number filling both tradeNo and
                        // outTradeNo; the reply goes to payOrderSuccess.
                        mPrestener.payOrder(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                "1",
                                mOrderNo,
                                date,
                                mOrderNo
                        );
                    } else {
                        // “8000”表示支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ActHomePay.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        }
                    }
                    // Any status other than the two checked above is dropped without a message to
                    // the user.
                    break;
                }
                default:
                    break;
            }
            // Returning false leaves the message unhandled, so Handler.handleMessage also runs;
            // that method does nothing here.
            return false;
        }
        });

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showConntectError() {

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
    public void payOrderSuccess(TempResponse data) {
        // The presenter already forwards only flag 1, so this check repeats it. finish() removes
        // this screen, so back does not return to a paid order.
        if (data.getFlag() == 1){
            if (goodsType.equals("1")){
                showToast(data.getMsg());
                Intent i = new Intent(getTempContext(), ActMineMoney.class);
                startActivity(i);
                finish();
            }else {
                showToast(data.getMsg());
                Intent i = new Intent(getTempContext(), ActHome.class);
                startActivity(i);
                finish();
            }

        }
    }

    @Override
    public void payByMemberEpurse(TempResponse data) {
        // Balance payments always go to ActHome, whatever goodsType is.
        if (data.getFlag() == 1){
            showToast(data.getMsg());
            Intent i = new Intent(getTempContext(), ActHome.class);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void queryMemberMuseEpurseInfoByIdSuccess(ResponseMuseEpures data) {
        if (data.getFlag() == 1){
            // Stores the raw string so the pay button can parse it later; the text view shows the
            // same value.
            myprice = data.getResult().getMuseEpurse();
            act_home_index_pay_yue_text.setText(data.getResult().getMuseEpurse() + "");
        }
    }
}
