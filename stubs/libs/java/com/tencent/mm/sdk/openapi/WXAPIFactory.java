// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (libammsdk, not served by a registry): no WeChat app; handleIntent reads a BaseResp from the extras.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true; the real registerApp can fail, as when WeChat is absent.
                return true;
            }

            /** 带 "_wxapi_command_type" 的 extras 即微信的回复（见 BaseResp.toBundle） */
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Any intent with these extras is accepted; the real SDK also checks it came from
                // WeChat.
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey("_wxapi_command_type")) {
                    return false;
                }
                final int type = extras.getInt("_wxapi_command_type");
                BaseResp resp;
                if (type == 1) {
                    resp = new SendAuth.Resp();
                } else if (type == 5) {
                    resp = new PayResp();
                } else {
                    resp = new BaseResp() {
                        @Override
                        public int getType() {
                            return type;
                        }
                    };
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
