/*
 * Presenter contract for the password-reset screen: one call requests a verification code for a
 * phone, and the other submits the reset with that code.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comForgetPw;

public interface PreActForgetPwI {
    void forgetPwdCode(String phone);

    void resetPassword(String userName, String musePwd, String museOnlineTag, String newPwd, String code);
}
