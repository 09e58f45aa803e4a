/*
 * Callbacks the presenter makes on the comment screen after an image upload or a review submission
 * succeeds, on top of the base view contract.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActHomeGoodsCommentI extends TempViewI {
    //上传图片成功
    void upLoadImageSuccess(ResponseUploadUEImg data);

    //提交评论成功
    void saveMallGoodsCommentSuccess(TempResponse data);
}
