/*
 * Sends the change-password request through TempRemoteApiFactory and reports back to the view. It
 * shows progress first, then maps a flag of 1 to updateUserPasswordSucess and any other flag to a
 * message toast plus clearData. onCompleted and onError both dismiss the progress dialog, and
 * onError also shows a retry message.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comChangePw;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreActChangePwImpl implements PreActChangePwI {
    private ViewActChangePwI mViewActChangePwI;

    public PreActChangePwImpl(ViewActChangePwI mViewActChangePwI) {
        this.mViewActChangePwI = mViewActChangePwI;
    }

    @Override
    public void updateUserPassword(String museId, String musePwd, String museOnlineTag, String musePhone, String exPwd, String newPwd) {
        // The view reference may be null, so each progress call is guarded; the request is still
        // sent when there is no view.
        if (mViewActChangePwI != null) {
            mViewActChangePwI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .updateUserPassword(museId,musePwd,museOnlineTag,musePhone,exPwd,newPwd),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only a response whose flag equals 1 counts as success. For example, flag
                        // 0 shows data.getMsg() and empties the three inputs.
                        if (mViewActChangePwI != null && data.getFlag() == 1) {
                            mViewActChangePwI.updateUserPasswordSucess(data);
                        } else {
                            mViewActChangePwI.toast(data.getMsg());
                            mViewActChangePwI.clearData();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActChangePwI != null) {
                            mViewActChangePwI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure leaves the inputs as typed, so the user can retry
                        // without retyping.
                        if (mViewActChangePwI != null) {
                            mViewActChangePwI.dismissPro();
                            mViewActChangePwI.toast("修改密码失败，请重试");
                        }
                    }

                });
    }

}
