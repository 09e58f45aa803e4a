/*
 * Presenter contract for the change-password screen: one call sends the user's credentials plus
 * the old and new password to the server.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comChangePw;

public interface PreActChangePwI {
    void updateUserPassword(String museId, String musePwd, String museOnlineTag, String musePhone, String exPwd, String newPwd);

}
