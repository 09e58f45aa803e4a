/*
 * Callbacks the more-settings presenter calls on success, for contact text, the version
 * configuration response and logout, while progress and toasts come from TempViewI.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore;

import com.jalrinex.app.android.ngsy.response.ResponseQueryVerConfiguration;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewActMoreSettingsI extends TempViewI {
    void getSuccess(String string);

    void getUpdateSuccess(ResponseQueryVerConfiguration responseQueryVerConfiguration);

    void getLogoutSuccess();
}
