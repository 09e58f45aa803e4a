// Stand-in for the maker's com.lf.PayAndShare.tempALiPay.TempAliPayHelper (not available): no Alipay app or network; answers "6001" (user cancelled) unless a test sets sPaid.
package com.lf.PayAndShare.tempALiPay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class TempAliPayHelper {

    /** Tests only: true makes pay() answer "9000" (paid). Default false: the order stays unpaid. */
    public static boolean sPaid;

    private final Handler mHandler;
    private final int mWhat;
    private final String mTotalAmount;
    private final String mSellerId;
    private final String mAppId;
    private final String mOutTradeNo;

    public TempAliPayHelper(Activity activity, Handler handler, int what, String subject, String body, String totalAmount,
                            String partnerOrMchId, String appId, String outTradeNo, String notifyUrl, String rsaPrivateKey) {
        mHandler = handler;
        mWhat = what;
        mTotalAmount = totalAmount;
        mSellerId = partnerOrMchId;
        mAppId = appId;
        mOutTradeNo = outTradeNo;
    }

    /** 在子线程"支付"，结果串以 Message(what, obj) 交给 handler */
    public void pay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                if (sPaid) {
                    result = "resultStatus={9000};memo={};result={{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\""
                            + ",\"app_id\":\"" + mAppId + "\",\"out_trade_no\":\"" + mOutTradeNo + "\",\"seller_id\":\"" + mSellerId
                            + "\",\"total_amount\":\"" + mTotalAmount + "\"}}}";
                } else {
                    result = "resultStatus={6001};memo={用户中途取消};result={}";
                }
                mHandler.sendMessage(Message.obtain(mHandler, mWhat, result));
            }
        }).start();
    }
}
