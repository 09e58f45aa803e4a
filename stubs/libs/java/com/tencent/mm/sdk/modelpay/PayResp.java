// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayResp (libammsdk, not served by a registry): the pay answer, type 5.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return 5;
    }
}
