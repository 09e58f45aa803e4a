/*
 * Logs in for ViewActLoginI. It shows progress and calls TempAction.userLogin with the name and
 * password. On flag 1 it stores the response, the password and a true login state in
 * TempLoginConfig, then notifies the view. Any other flag toasts the server message and clears the
 * password field. Progress is dismissed both on completion and on error, and a network error also
 * shows 网络连接出错.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

/**
 * 业务逻辑
 */

public class PreActLoginImpl implements PreActLoginI {

    private ViewActLoginI mViewActLoginI;

    public PreActLoginImpl(ViewActLoginI viewActLoginI) {
        mViewActLoginI = viewActLoginI;
    }

    @Override
    public void userLogin(final String museUserName, final String musePwd) {

        //显示进度条
        if (null != mViewActLoginI) {
            mViewActLoginI.showPro();
        }
        // The parameters are final because the anonymous callback reads musePwd after this method
        // has returned.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).userLogin(museUserName, musePwd), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
            @Override
            public void onSucceed(ResponseLoginInfo data) {
                if (data.getFlag() == 1) {
                    // Saving happens before userLoginSucess, so TempLoginConfig already reports a
                    // logged-in state by the time the view navigates.
                    TempLoginConfig.sf_saveLoginInfo( data);
                    TempLoginConfig.sf_savePassword(musePwd);
                    TempLoginConfig.sf_saveLoginState(true);
                    if (null != mViewActLoginI) {
                        mViewActLoginI.userLoginSucess();
                    }
                } else {
                    if (null != mViewActLoginI) {
                        mViewActLoginI.toast(data.getMsg());
                        mViewActLoginI.clearData();
                    }
                }
            }

            // 加载完成的方法
            @Override
            public void onCompleted() {
                if (null != mViewActLoginI) {
                    mViewActLoginI.dismissPro();
                }
            }

            // 网络连接出错的方法
            @Override
            public void onError(Throwable e) {
                if (null != mViewActLoginI) {
                    // Unlike the shop-detail presenter, this error path tells the user about the
                    // failure in addition to closing the indicator.
                    mViewActLoginI.dismissPro();
                    mViewActLoginI.toast("网络连接出错");
                }
            }
        });


    }

}
