/*
 * Refund screen's view contract: the shared base view plus a callback for a finished photo upload.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund;

import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewActHomeOrderRefundI extends TempViewI{
    void uploadUEImgSucess(ResponseUploadUEImg data);
}
