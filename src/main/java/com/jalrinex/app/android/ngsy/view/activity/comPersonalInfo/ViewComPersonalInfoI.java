/*
 * Declares the three callbacks PrecomPersonalInfoImpl uses to deliver successful query, upload and
 * update results; showPro, dismissPro and toast, which it also calls, come from TempViewI.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPersonalInfo;

import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberInfoById;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewComPersonalInfoI extends TempViewI {
    void queryMemberInfoByIdSucess(ResponseQueryMemberInfoById personalUserBean);
    void uploadUEImgSucess(ResponseUploadUEImg uploadUEImg);
    void updateMemberSucess(TempResponse updata);
}
