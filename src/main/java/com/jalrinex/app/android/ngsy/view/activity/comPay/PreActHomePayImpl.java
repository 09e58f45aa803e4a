/*
 * Runs the five server requests for the pay screen and turns each reply into a call on the view.
 * Every method follows one pattern: show the progress dialog, build the TempAction call with the
 * caller's credentials, and execute it through TempRemoteApiFactory with a callback. A reply with
 * flag 1 goes to the matching view success method, and any other flag shows the server's message.
 * Completion and error both close the dialog, and an error shows nothing else.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPay;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseAlipayInfo;
import com.jalrinex.app.android.ngsy.response.ResponseMuseEpures;
import com.jalrinex.app.android.ngsy.response.ResponseWexinPayInfo;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreActHomePayImpl implements PreActHomePayI {

    /**
     * The view is passed once in the constructor and never replaced. Each use is null-checked, so
     * a presenter built with null still sends its requests but reports nothing.
     */
    private ViewActHomePayI mViewActHomePayI;

    public PreActHomePayImpl(ViewActHomePayI viewActHomePayI) {
        this.mViewActHomePayI = viewActHomePayI;
    }

    @Override
    public void getAlipayInfo(String tempSueid, String tempPassWord, String tempOnLineKey) {
        // The dialog opens before the request so it covers the whole round trip; onCompleted or
        // onError closes it.
        if (mViewActHomePayI != null)
            mViewActHomePayI.showPro();
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getAlipayInfo
                        (tempSueid, tempPassWord, tempOnLineKey),
                new TempRemoteApiFactory.OnCallBack<ResponseAlipayInfo>() {
                    @Override
                    public void onSucceed(ResponseAlipayInfo data) {
                        // Only flag 1 counts as success. ActHomePay builds its helper only on this
                        // path, so a refused reply leaves the previous helper, or none, in place.
                        if (data.getFlag() == 1) {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.getAliPayInfoSuccess(data);
                        } else {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }
                });
    }

    @Override
    public void getWxpayInfo(String tempSueid, String tempPassWord, String tempOnLineKey) {
        if (mViewActHomePayI != null)
            mViewActHomePayI.showPro();
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).getWxpayInfo
                        (tempSueid, tempPassWord, tempOnLineKey),
                new TempRemoteApiFactory.OnCallBack<ResponseWexinPayInfo>() {
                    @Override
                    public void onSucceed(ResponseWexinPayInfo data) {
                        // Same split as getAlipayInfo: only flag 1 reaches getWxPayInfoData, which
                        // also sets the static app id and order number.
                        if (data.getFlag() == 1) {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.getWxPayInfoData(data);
                        } else {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }
                });
    }

    @Override
    public void payOrder(String tempSueid, String tempPassWord, String tempOnLineKey, String payment, String tradeNo, String payTime, String outTradeNo) {
        if (mViewActHomePayI != null)
            mViewActHomePayI.showPro();
        // Sends the payment record built in ActHomePay's handler; a flag-1 reply makes the view
        // open another screen and finish.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).payOrder
                        (tempSueid, tempPassWord, tempOnLineKey, payment, tradeNo, payTime, outTradeNo),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.payOrderSuccess(data);
                        } else {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }
                });
    }

    @Override
    public void payByMemberEpurse(String tempSueid, String tempPassWord, String tempOnLineKey, String orderNo) {
        if (mViewActHomePayI != null)
            mViewActHomePayI.showPro();
        // Only the order number identifies the purchase here; the amount is not passed, and the
        // view compares balance and price before calling.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).payByMemberEpurse
                        (tempSueid, tempPassWord, tempOnLineKey, orderNo),

                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.payByMemberEpurse(data);
                        } else {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }
                });
    }

    @Override
    public void queryMemberMuseEpurseInfoById(String tempSueid, String tempPassWord, String tempOnLineKey) {
        if (mViewActHomePayI != null)
            mViewActHomePayI.showPro();
        // Called once from setListeners; success stores the balance string that the pay button
        // compares against.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById
                        (tempSueid, tempPassWord, tempOnLineKey),
                new TempRemoteApiFactory.OnCallBack<ResponseMuseEpures>() {
                    @Override
                    public void onSucceed(ResponseMuseEpures data) {
                        if (data.getFlag() == 1) {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.queryMemberMuseEpurseInfoByIdSuccess(data);
                        } else {
                            if (mViewActHomePayI != null)
                                mViewActHomePayI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }

                    // A failed balance query leaves myprice null, which the pay button treats as a
                    // zero balance.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewActHomePayI != null)
                            mViewActHomePayI.dismissPro();
                    }
                });
    }
}
