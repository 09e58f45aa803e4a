/*
 * Presenter for the address add and edit screen that sends five shipping-address requests (add,
 * update, load by id, delete, set default) through TempRemoteApiFactory and reports back to the
 * ViewActAddressI given at construction. Every method follows one sequence: show the progress
 * dialog, build the call from TempAction, and pass an OnCallBack whose onSucceed sends flag 1 to
 * the matching success method and any other flag to a toast of the server message. onCompleted and
 * onError both hide the dialog, so it is hidden whether the call completes or fails. Every use of
 * the view is null-guarded.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseAddMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreActAddressImpl implements PreActAddressI {

    /**
     * Receives the progress, toast and result callbacks. Each use is null-checked, so with a null
     * view every callback does nothing while the request still runs.
     */
    private ViewActAddressI mViewActAddressI;

    /**
     * The view is stored as given, without a null check, and is never cleared by this class.
     */
    public PreActAddressImpl(ViewActAddressI mViewActAddressI) {
        this.mViewActAddressI = mViewActAddressI;
    }

    /**
     * 添加收货地址
     */
    @Override
    public void addMallShippingAddress(String museId, String musePwd, String museOnlineTag,
                                       String msadAddr, String msadAreaId, String msadAreaName,
                                       String msadLng, String msadLat, String msadMobileNo,
                                       String msadProvinceId, String msadProvinceName, String msadReceiverName,
                                       String msadCityId, String msadCityName) {
        // Progress is shown before the request is built, so the dialog covers the whole round
        // trip.
        if (null != mViewActAddressI) {
            mViewActAddressI.showPro();
        }
        // Builds the TempAction proxy for this call and hands its request to executeMethod with
        // the callback. All fourteen form values are passed through unchanged and in the same
        // order.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallShippingAddress(
                museId, musePwd, museOnlineTag, msadAddr, msadAreaId, msadAreaName, msadLng, msadLat,
                msadMobileNo, msadProvinceId, msadProvinceName, msadReceiverName, msadCityId, msadCityName)
                , new TempRemoteApiFactory.OnCallBack<ResponseAddMallShippingAddress>() {
                    @Override
                    public void onSucceed(ResponseAddMallShippingAddress data) {
                        // Only a flag of exactly 1 counts as success. A reply with flag 1 reaches
                        // addMallShippingAddressSuc with the typed response, while flag 0 or any
                        // other value shows getMsg() as a toast instead.
                        if (data.getFlag() == 1) {
                            if (null != mViewActAddressI) {
                                mViewActAddressI.addMallShippingAddressSuc(data);
                            }
                        } else {
                            if (null != mViewActAddressI) {
                                mViewActAddressI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (null != mViewActAddressI) {
                            mViewActAddressI.dismissPro();
                        }
                    }

                    // A failure only hides the dialog. Unlike a non-1 flag, it produces no toast,
                    // so the user sees no message.
                    @Override
                    public void onError(Throwable e) {
                        if (null != mViewActAddressI) {
                            mViewActAddressI.dismissPro();
                        }
                    }
                });
    }

    /**
     * 修改收货地址
     */
    @Override
    public void updateMallShippingAddress(String museId, String musePwd, String museOnlineTag,
                                          String msadAddr, String msadAreaId, String msadAreaName,
                                          String msadLng, String msadLat, String msadMobileNo,
                                          String msadProvinceId, String msadProvinceName, String msadReceiverName,
                                          String msadCityId, String msadCityName, String msadId,
                                          String msadIsDefault) {
        if (null != mViewActAddressI) {
            mViewActAddressI.showPro();
        }
        // Same argument order as add, with msadId and msadIsDefault appended at the end. The reply
        // is typed as plain TempResponse.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateMallShippingAddress(
                museId, musePwd, museOnlineTag, msadAddr, msadAreaId, msadAreaName, msadLng, msadLat,
                msadMobileNo, msadProvinceId, msadProvinceName, msadReceiverName, msadCityId, msadCityName,
                msadId, msadIsDefault), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Flag 1 goes to updateMallShippingAddressSuccess, and any other flag shows the
                // server message.
                if (data.getFlag() == 1) {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.updateMallShippingAddressSuccess(data);
                    }
                } else {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }
        });
    }

    /**
     * 获取收货地址
     */
    @Override
    public void queryMallShippingAddressById(String museId, String musePwd, String museOnlineTag, String msadId) {
        if (null != mViewActAddressI) {
            mViewActAddressI.showPro();
        }
        // Loads one address by msadId. On flag 1 the typed response goes to
        // queryMallShippingAddressByIdSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallShippingAddressById(
                museId, musePwd, museOnlineTag, msadId), new TempRemoteApiFactory.OnCallBack<ResponseQueryMallShippingAddressById>() {
            @Override
            public void onSucceed(ResponseQueryMallShippingAddressById data) {
                if (data.getFlag() == 1) {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.queryMallShippingAddressByIdSuccess(data);
                    }
                } else {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }
        });
    }

    /**
     * 删除地址
     */
    @Override
    public void deleteMallShippingAddress(String museId, String musePwd, String museOnlineTag, String ids) {
        if (null != mViewActAddressI) {
            mViewActAddressI.showPro();
        }
        // ids is passed to deleteMallShippingAddress as a single string, exactly as received.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMallShippingAddress(
                museId, musePwd, museOnlineTag, ids), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.deleteMallShippingAddressSuccess(data);
                    }
                } else {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }
        });
    }

    /**
     * 设置为默认地址
     */
    @Override
    public void setDefaultMallShippingAddress(String museId, String musePwd, String museOnlineTag, String msadId) {
        if (null != mViewActAddressI) {
            mViewActAddressI.showPro();
        }
        // Same four-argument shape as queryMallShippingAddressById. Only the TempAction method and
        // the success callback differ.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).setDefaultMallShippingAddress(
                museId, musePwd, museOnlineTag, msadId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.setDefaultMallShippingAddressSuccess(data);
                    }
                } else {
                    if (null != mViewActAddressI) {
                        mViewActAddressI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != mViewActAddressI) {
                    mViewActAddressI.dismissPro();
                }
            }
        });
    }
}
