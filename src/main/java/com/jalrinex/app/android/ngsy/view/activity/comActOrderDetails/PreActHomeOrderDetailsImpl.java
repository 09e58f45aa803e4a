/*
 * Loads one order's details from the remote API and reports the outcome to a view. Each of the two
 * queries shows a progress indicator, builds a TempAction request from the user id, password,
 * online tag and order id, and passes it to TempRemoteApiFactory.executeMethod with a callback. On
 * error the callback closes the progress indicator and toasts a fixed message. On success it
 * forwards the response only when its flag is 1, and otherwise toasts the server's message. Every
 * view call is guarded against a null view.
 */
package com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderDetail;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderDetail;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class PreActHomeOrderDetailsImpl implements PreActHomeOrderDetailsI {

    /**
     * Set only in the constructor and never replaced, so a null view passed in turns every
     * callback into a no-op rather than a crash.
     */
    private ViewActHomeOrderDetailsI mViewActHomeOrderDetailsI;

    public PreActHomeOrderDetailsImpl(ViewActHomeOrderDetailsI viewActHomeOrderDetailsI) {
        mViewActHomeOrderDetailsI = viewActHomeOrderDetailsI;
    }

    @Override
    public void queryMyAdvanceOrderDetail(String museId, String musePwd, String museOnlineTag, String mordId) {
        if (mViewActHomeOrderDetailsI != null) {
            mViewActHomeOrderDetailsI.showPro();
        }
        // Advance-order endpoint; the response type chosen here must match the callback's generic
        // type, ResponseQueryMyAdvanceOrderDetail.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyAdvanceOrderDetail(museId, musePwd, museOnlineTag, mordId), new TempRemoteApiFactory.OnCallBack<ResponseQueryMyAdvanceOrderDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mViewActHomeOrderDetailsI != null) {
                            mViewActHomeOrderDetailsI.dismissPro();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not passed to the view; the progress indicator is
                        // closed and the failure shown.
                        if (mViewActHomeOrderDetailsI != null) {
                            mViewActHomeOrderDetailsI.dismissPro();
                            mViewActHomeOrderDetailsI.toast("订单详情加载失败");
                        }
                    }

                    @Override
                    public void onSucceed(ResponseQueryMyAdvanceOrderDetail data) {
                        // A response can arrive without error yet still be a failure: a flag of 1
                        // goes to the view, while any other value, for example 0, shows
                        // data.getMsg() instead.
                        if (data.getFlag() == 1) {
                            if (mViewActHomeOrderDetailsI != null) {
                                mViewActHomeOrderDetailsI.queryMyAdvanceOrderDetailSuccess(data);
                            }
                        } else {
                            if (mViewActHomeOrderDetailsI != null) {
                                mViewActHomeOrderDetailsI.toast(data.getMsg());
                            }
                        }
                    }
                }
        );

    }

    @Override
    public void queryMyOrderDetail(String museId, String musePwd, String museOnlineTag, String mordId) {
        if (mViewActHomeOrderDetailsI != null) {
            mViewActHomeOrderDetailsI.showPro();
        }
        // Same flow as the advance query, but against the standard order endpoint, with
        // ResponseQueryMyOrderDetail and queryMyOrderDetailSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyOrderDetail(museId, musePwd, museOnlineTag, mordId), new TempRemoteApiFactory.OnCallBack<ResponseQueryMyOrderDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mViewActHomeOrderDetailsI != null) {
                            mViewActHomeOrderDetailsI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // dismissPro is called here as well as in onCompleted, so the indicator is
                        // closed on this path too.
                        if (mViewActHomeOrderDetailsI != null) {
                            mViewActHomeOrderDetailsI.dismissPro();
                            mViewActHomeOrderDetailsI.toast("订单详情加载失败");
                        }
                    }

                    @Override
                    public void onSucceed(ResponseQueryMyOrderDetail data) {
                        // Only a flag of 1 counts as success; any other flag reaches the user as
                        // the server's message.
                        if (data.getFlag() == 1) {
                            if (mViewActHomeOrderDetailsI != null) {
                                mViewActHomeOrderDetailsI.queryMyOrderDetailSuccess(data);
                            }
                        } else {
                            if (mViewActHomeOrderDetailsI != null) {
                                mViewActHomeOrderDetailsI.toast(data.getMsg());
                            }
                        }
                    }
                }
        );
    }
}
