package com.jalrinex.app.android.ngsy.view.activity.comLogin;

public interface PreActLoginI {
    /**
     * 用户登录
     * @param museUserName
     * @param musePwd
     */
    public void userLogin(String museUserName, String musePwd);
}
