package com.jalrinex.app.android.ngsy.view.activity.comLogin.comRegister;

/**
 * description:注册业务接口类
 **/
public interface PreActRegisterI {

    /**
     * 注册
     * @param userName  用户名
     * @param password  密码
     * @param code  验证码
     * @param userType  用户性质
     */
    void appUserRegister(String userName, String password, String code, String userType);

    /**
     * 获取验证码
     * @param userName 用户名
     */
    void registerCode(String userName);
}
