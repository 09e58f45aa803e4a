package com.jalrinex.app.android.ngsy.view.activity.comLogin.comRegister;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * description:注册界面接口
 **/
public interface ViewActRegisterI extends TempViewI {

    /**
     * 获取到验证码后显示dialog提示用户
     */
    void showDialog();
    //注册成功后，保存手机号并跳转到登录界面
    void toLoginAct(String phone);

    //清除输入的数据
    void clearData();
}
