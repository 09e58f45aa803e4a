/*
 * Runs the two password-reset requests through TempRemoteApiFactory and reports results to the
 * view. Each method shows progress, sends its request, and registers callbacks in which
 * onCompleted and onError dismiss the progress dialog. For the reset request, a flag of 1 calls
 * forgetPasswordSuccess and any other flag toasts the message and clears the inputs. For the code
 * request, a flag of 1 calls showDialog and any other flag only toasts the message.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comForgetPw;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreActForgetPwImpl implements PreActForgetPwI {
    private ViewActForgetPwI mViewActForgetI;

    public PreActForgetPwImpl(ViewActForgetPwI viewActForgetI) {
        this.mViewActForgetI = viewActForgetI;
    }

    @Override
    public void resetPassword(String userName, String musePwd, String museOnlineTag, String newPwd, String code) {
        if (mViewActForgetI != null) {
            mViewActForgetI.showPro();
        }
        // The online key sent here is read from TempLoginConfig at the time of the call.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .resetPassword(userName, musePwd, TempLoginConfig.sf_getOnLineKey(), newPwd, code),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Success needs flag 1. For example, flag 0 toasts data.getMsg() and
                        // clears the phone, the code and both passwords.
                        if (mViewActForgetI != null && data.getFlag() == 1) {
                            mViewActForgetI.forgetPasswordSuccess(data);
                        } else {
                            mViewActForgetI.toast(data.getMsg());
                            mViewActForgetI.clearData();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActForgetI != null) {
                            mViewActForgetI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed reset request only dismisses progress; no message is shown to
                        // the user.
                        if (mViewActForgetI != null) {
                            mViewActForgetI.dismissPro();
                        }
                    }

                });

    }

    @Override
    public void forgetPwdCode(String phone) {
        if (mViewActForgetI != null) {
            mViewActForgetI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .forgetPwdCode(phone),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // A rejected code request toasts the server message but keeps the inputs.
                        // The timer does not start, so the user can correct the number and ask
                        // again.
                        if (mViewActForgetI != null && data.getFlag() == 1) {
                            mViewActForgetI.showDialog();
                        } else {
                            mViewActForgetI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewActForgetI != null) {
                            mViewActForgetI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewActForgetI != null) {
                            mViewActForgetI.dismissPro();
                        }
                    }

                });
    }
}
