/*
 * View callbacks for the feedback screen, where getSuccess receives the full server response when
 * its flag is 1.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comFeedBack;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewSuggestFeedBackI extends TempViewI {
    void getSuccess(TempResponse data);
}
