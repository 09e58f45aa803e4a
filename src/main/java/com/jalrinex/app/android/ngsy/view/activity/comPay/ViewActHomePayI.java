/*
 * Declares the callbacks a presenter uses to hand results to its view: payByMemberEpurse and
 * payOrderSuccess receive a plain TempResponse, while the other three receive typed responses for
 * epurse info, ResponseAlipayInfo and ResponseWexinPayInfo.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPay;

import com.jalrinex.app.android.ngsy.response.ResponseAlipayInfo;
import com.jalrinex.app.android.ngsy.response.ResponseMuseEpures;
import com.jalrinex.app.android.ngsy.response.ResponseWexinPayInfo;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActHomePayI extends TempViewI {
    void payByMemberEpurse(TempResponse tempResponse);
    void queryMemberMuseEpurseInfoByIdSuccess(ResponseMuseEpures mResponseMuseEpures);
    void payOrderSuccess(TempResponse tempResponse);
    void getAliPayInfoSuccess(ResponseAlipayInfo alipayInfo);
    void getWxPayInfoData(ResponseWexinPayInfo wexinPayInfo);
}
