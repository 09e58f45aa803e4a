/*
 * Drives an order-confirmation view through four remote requests: loading the default shipping
 * address, loading an address by id, confirming a store goods list, and saving an order. Each
 * method shows progress on the view, builds the call from TempAction, and runs it through
 * TempRemoteApiFactory with an inline callback. A reply whose flag is 1 goes to the matching
 * success method of ViewActHomeGoodsGWCOrderI, and any other flag shows the server's msg as a
 * toast. Progress is hidden in onCompleted and onError but not in onSucceed. The methods share
 * only the view reference and need no call order.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseAndroidToConfirmStoreGoodsList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryDefaultMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMallOrder;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class PreActHomeGoodsByGWCOrderImpl implements PreActHomeGoodsByGWCOrderI {
    /**
     * Set once in the constructor and never reassigned here. Every use checks it for null, so with
     * a null view the remote calls still go out but their results are dropped.
     */
    private ViewActHomeGoodsGWCOrderI mViewActHomeGoodsGWCOrderI;

    public PreActHomeGoodsByGWCOrderImpl(ViewActHomeGoodsGWCOrderI viewActHomeGoodsGWCOrderI) {
        this.mViewActHomeGoodsGWCOrderI = viewActHomeGoodsGWCOrderI;
    }

    @Override
    public void queryDefaultMallShippingAddress(String museId, String musePwd, String museOnlineTag) {
        // showPro runs before the request is sent, so a dismissPro from onCompleted or onError is
        // what clears it; onSucceed never hides it.
        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryDefaultMallShippingAddress(museId, musePwd, museOnlineTag),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryDefaultMallShippingAddress>() {
                    @Override
                    public void onSucceed(ResponseQueryDefaultMallShippingAddress data) {
                        // Only a flag of exactly 1 counts as success; any other value, such as 0,
                        // sends data.getMsg() to toast instead of the success callback.
                        if (data.getFlag() == 1) {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.queryDefaultMallShippingAddressSuccess(data);
                        } else {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the progress indicator, and no toast or view
                        // callback reports the error.
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();

                    }
                });
    }

    @Override
    public void saveMallOrder(String museId, String musePwd, String museOnlineTag, String mgooId, String modeNum, String mordAddressId, String mordRemark, String mordSource, String mordPrice,String mordAppointTime) {
        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrder(museId, musePwd, museOnlineTag, mgooId, modeNum, mordAddressId, mordRemark, mordSource, mordPrice,mordAppointTime),
                new TempRemoteApiFactory.OnCallBack<ResponseSaveMallOrder>() {
                    @Override
                    public void onSucceed(ResponseSaveMallOrder data) {
                        // A rejected save reaches the view only as a toast of the server message,
                        // and saveMallOrderSuccess is not called.
                        if (data.getFlag() == 1) {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.saveMallOrderSuccess(data);
                        } else {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other requests, a failed save just hides progress.
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();

                    }
                });
    }

    @Override
    public void androidToConfirmStoreGoodsList(String museId, String musePwd, String museOnlineTag, String jsonStr, String page, String pageSize) {
        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).androidToConfirmStoreGoodsList(museId, musePwd, museOnlineTag, jsonStr, page, pageSize),
                new TempRemoteApiFactory.OnCallBack<ResponseAndroidToConfirmStoreGoodsList>() {
                    @Override
                    public void onSucceed(ResponseAndroidToConfirmStoreGoodsList data) {
                        // A flag of 1 hands the whole response to
                        // androidToConfirmStoreGoodsListSuccess, and any other flag becomes a
                        // toast.
                        if (data.getFlag() == 1) {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.androidToConfirmStoreGoodsListSuccess(data);
                        } else {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();

                    }
                });
    }

    @Override
    public void queryMallShippingAddressById(String museId, String musePwd, String museOnlineTag, String msadId) {
        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallShippingAddressById(museId, musePwd, museOnlineTag, msadId),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryMallShippingAddressById>() {
                    @Override
                    public void onSucceed(ResponseQueryMallShippingAddressById data) {
                        // Flag 1 is the only success value here too.
                        if (data.getFlag() == 1) {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.queryMallShippingAddressByIdSuccess(data);
                        } else {
                            if (mViewActHomeGoodsGWCOrderI != null)
                                mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides progress on failure without telling the user.
                        if (mViewActHomeGoodsGWCOrderI != null) mViewActHomeGoodsGWCOrderI.dismissPro();

                    }
                });
    }
}
