/*
 * Declares the five server calls the pay screen makes through its presenter; each takes the
 * logged-in user's id, password and online key, and results come back through ViewActHomePayI
 * callbacks rather than return values.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPay;

public interface PreActHomePayI {
    void getAlipayInfo(String tempSueid, String tempPassWord, String tempOnLineKey);

    void getWxpayInfo(String tempSueid, String tempPassWord, String tempOnLineKey);

    void payOrder(String tempSueid, String tempPassWord, String tempOnLineKey, String payment, String tradeNo, String
            payTime, String outTradeNo);

    void payByMemberEpurse(String tempSueid, String tempPassWord, String tempOnLineKey, String mOrderNo);

    void queryMemberMuseEpurseInfoById(String tempSueid, String tempPassWord, String tempOnLineKey);
}
