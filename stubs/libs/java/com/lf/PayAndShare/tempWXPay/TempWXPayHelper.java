// Stand-in for the maker's com.lf.PayAndShare.tempWXPay.TempWXPayHelper (not available): no WeChat app or network; WeChat's answer, always errCode -2 (user cancelled), goes to the app's wxapi.WXPayEntryActivity.
package com.lf.PayAndShare.tempWXPay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

public class TempWXPayHelper {

    private final Context mContext;
    private final String mOutTradeNo;

    public TempWXPayHelper(Context context, String appId, String apiKey, String mchId, String notifyUrl,
                           String totalPrice, String body, String detail, String outTradeNo) {
        mContext = context;
        mOutTradeNo = outTradeNo;
    }

    /** 微信处理完后启动 <包名>.wxapi.WXPayEntryActivity，extras 为 PayResp（见 BaseResp.toBundle） */
    public void pay() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "用户取消";
        resp.transaction = mOutTradeNo;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent().setClassName(mContext, mContext.getPackageName() + ".wxapi.WXPayEntryActivity").putExtras(extras);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
