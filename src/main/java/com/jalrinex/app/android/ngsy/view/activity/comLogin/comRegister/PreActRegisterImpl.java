/*
 * Presenter for registration: each method shows the view's progress indicator, builds a TempAction
 * request through TempRemoteApiFactory and runs it with executeMethod. It passes executeMethod a
 * callback that reacts to the response. A response counts as success only when getFlag() is 1, and
 * any other flag shows getMsg() to the view as a toast. The progress indicator is hidden in
 * onCompleted and onError, not in onSucceed.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comRegister;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import rx.Observable;

public class PreActRegisterImpl implements PreActRegisterI {

    private ViewActRegisterI mViewActRegisterI;

    public PreActRegisterImpl(ViewActRegisterI viewActRegisterI) {
        mViewActRegisterI = viewActRegisterI;
    }

    @Override
    public void appUserRegister(final String userName, String password, String code, String userType) {
        //显示加载动画
        if (mViewActRegisterI!=null){
            mViewActRegisterI.showPro();
        }
        //远程获取
        Observable<TempResponse> tempResponseObservable = TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .appUserRegister(userName,password,code,userType);
        //调用远程服务
        TempRemoteApiFactory.executeMethod(tempResponseObservable, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                //判断下flag是否为succeed
                if (mViewActRegisterI!=null && data.getFlag() == 1) {
                    //跳转到登录界面
                    mViewActRegisterI.toLoginAct(userName);
                } else {
                    mViewActRegisterI.toast(data.getMsg());
                    mViewActRegisterI.clearData();
                }

            }

            @Override
            public void onCompleted() {
                // Hiding progress here and in onError covers both ways a request can end.
                if (mViewActRegisterI!=null){
                    //dismiss加载动画
                    mViewActRegisterI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActRegisterI!=null){
                    //dismiss加载动画
                    mViewActRegisterI.dismissPro();
                }
            }
        });
    }

    @Override
    public void registerCode(String userName) {
        if (mViewActRegisterI!=null){
            //显示加载动画
            mViewActRegisterI.showPro();
        }
        //调用远程服务
        Observable<TempResponse> tempResponseObservable = TempRemoteApiFactory
        .createRemoteApi(TempAction.class)
                .registerCode(userName);
        TempRemoteApiFactory.executeMethod(tempResponseObservable, new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                //判断下flag是否为succeed
                if (mViewActRegisterI!=null && data.getFlag() == 1) {
                    //提示验证码已发送
                    mViewActRegisterI.showDialog();
                } else {
                    mViewActRegisterI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewActRegisterI!=null){
                    mViewActRegisterI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewActRegisterI!=null){
                    mViewActRegisterI.dismissPro();
                }
            }
        });
    }
}
