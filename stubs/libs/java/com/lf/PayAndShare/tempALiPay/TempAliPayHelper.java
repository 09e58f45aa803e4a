// Stand-in for the maker's com.lf.PayAndShare.tempALiPay.TempAliPayHelper (not available): no Alipay app or network; always answers "6001" (user cancelled): the order stays unpaid.
package com.lf.PayAndShare.tempALiPay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class TempAliPayHelper {

    private final Handler mHandler;
    private final int mWhat;

    public TempAliPayHelper(Activity activity, Handler handler, int what, String subject, String body, String totalAmount,
                            String partnerOrMchId, String appId, String outTradeNo, String notifyUrl, String rsaPrivateKey) {
        mHandler = handler;
        mWhat = what;
    }

    /** 在子线程"支付"，结果串以 Message(what, obj) 交给 handler */
    public void pay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = "resultStatus={6001};memo={用户中途取消};result={}";
                mHandler.sendMessage(Message.obtain(mHandler, mWhat, result));
            }
        }).start();
    }
}
