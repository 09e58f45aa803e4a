/*
 * View contract for the change-password screen, adding a success callback and an input reset to
 * the shared TempViewI methods.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comChangePw;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActChangePwI extends TempViewI{

    void updateUserPasswordSucess(TempResponse data);

    void clearData();
}
