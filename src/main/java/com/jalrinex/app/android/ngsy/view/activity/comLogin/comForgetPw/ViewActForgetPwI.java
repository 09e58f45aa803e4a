/*
 * View contract for the password-reset screen, adding callbacks for a sent code, a successful
 * reset and an input reset to TempViewI.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comForgetPw;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActForgetPwI extends TempViewI {
    void showDialog();

    void forgetPasswordSuccess(TempResponse data);

    void clearData();
}
