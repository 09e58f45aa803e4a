/*
 * Login view callbacks added to TempViewI: one for a successful login and one to clear entered
 * data after a rejection.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewActLoginI  extends TempViewI {
    /**
     *用户登录成功
     */
    public void userLoginSucess();
    /**
     *清除数据
     */
    public void clearData();
}
