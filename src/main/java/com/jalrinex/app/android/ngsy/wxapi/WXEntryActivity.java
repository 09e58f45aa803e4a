/*
 * Receives WeChat SDK callbacks for login authorization and sharing. onCreate builds and registers
 * an IWXAPI, then passes the launching intent to handleIntent, which dispatches the result to
 * onResp. Auth responses only record the code, while share responses show a toast and close the
 * screen.
 */
package com.jalrinex.app.android.ngsy.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信分享结果回调
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private String TAG="WXEntryActivity";
    private IWXAPI api;
    private String code,APP_ID="YOUR_WX_APP_ID",APP_SECRT="YOUR_WX_APP_SECRET",access_token,openid;
    /**
     * Set to false after the first successful auth response, so later auth responses in the same
     * instance skip the errCode check.
     */
    private boolean isFirst=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.error("LfWXEntryActivity","微信分享onCreate");
        // super.onCreate runs first so the Umeng callback base class can do its own handling
        // before the API is created here.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.registerApp(APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Debug.error("-------微信回调-----LfWXEntryActivity----------","微信分享返回"+resp.errCode+resp.errStr);
        Debug.error("-------微信回调-----LfWXEntryActivity------openId----","微信分享返回"+resp.openId);
        Debug.error("-------微信回调-----LfWXEntryActivity------transaction----","微信分享返回"+resp.transaction);
        Debug.error("-------微信回调====type","微信分享返回"+resp.getType());
        String result = "";
        // The cast to SendAuth.Resp holds only for auth responses. The screen stays open on this
        // branch and result is not shown.
        if (resp.getType() == 1) {
            code = ((SendAuth.Resp) resp).code;
            Debug.error("------微信回调------code----------" + code);
            if (isFirst) {
                Debug.error("------微信回调------BaseResp.ErrCode.ERR_OK----------" + BaseResp.ErrCode.ERR_OK);
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        isFirst=false;
                        Debug.error("------微信回调------isFirst----------" + isFirst);
                        break;
                    default:
                        break;
                }
            }
        } else if (resp.getType() == 2) {
            // Maps the share errCode to a message. Any code not listed falls to the default
            // "unknown" text.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "微信分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "微信分享被取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "微信分享失败";
                    break;
                default:
                    result = "微信分享未知";
                    break;
            }
            Debug.error("--------微信回调--result---------"+result);
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
            // Closes the screen once the share result has been shown.
            finish();
        }
    }
}
