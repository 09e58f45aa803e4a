/*
 * View contract for the welcome page: the base view calls plus one callback that receives the
 * advertisement query response.
 */
package com.jalrinex.app.android.ngsy.view.activity.comWelcome;

import com.jalrinex.app.android.ngsy.response.ResponseQueryAdvertismentById;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * 欢迎页面接口类
 */

public interface ViewWelcomeI extends TempViewI {
    void queryAdvertismentByIdSuccess(ResponseQueryAdvertismentById data);
}
