/*
 * Sends the set-default request for a shipping address and reports back to the view: a progress
 * dialog is shown before the call, success with flag 1 goes to
 * setDefaultMallShippingAddressSuccess, any other flag shows the server message as a toast, and
 * the dialog is dismissed on completion or on error. Every view call is null-checked, so a null
 * view only suppresses feedback while the request still runs.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreActManageAdressImpl implements PreActManageAdressI {
    private ViewActManageAdressI mViewActManageAdressI;
    public PreActManageAdressImpl(ViewActManageAdressI viewActManageAdressI) {
        mViewActManageAdressI=viewActManageAdressI;
    }

    @Override
    public void setDefaultMallShippingAddress(String museId, String musePwd, String museOnlineTag, String msadId) {
        if (mViewActManageAdressI!=null){
            mViewActManageAdressI.showPro();
        }
        // The request is asynchronous; this method returns before any callback runs.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).setDefaultMallShippingAddress(museId, musePwd, museOnlineTag, msadId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 counts as success; for example flag 0 shows data.getMsg()
                        // instead.
                        if (data.getFlag()==1){
                            if (mViewActManageAdressI!=null){
                               mViewActManageAdressI.setDefaultMallShippingAddressSuccess(data);
                            }
                        }else {
                            if (mViewActManageAdressI!=null){
                                mViewActManageAdressI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActManageAdressI!=null){
                            mViewActManageAdressI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; no toast is shown.
                        if (mViewActManageAdressI!=null){
                            mViewActManageAdressI.dismissPro();
                        }
                    }
                });
    }


}
