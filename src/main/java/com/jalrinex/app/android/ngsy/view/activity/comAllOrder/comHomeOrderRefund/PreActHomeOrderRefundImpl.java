/*
 * Uploads refund proof images: the paths become multipart parts, one request carries them all, and
 * the view gets the upload reply only when its state equals SUCCESS. Progress is shown before the
 * request and hidden on completion or error. A failure and a non-SUCCESS state both show the same
 * retry toast.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 退款业务逻辑：上传凭证图片
 */
public class PreActHomeOrderRefundImpl implements PreActHomeOrderRefundI {
    private ViewActHomeOrderRefundI mView;

    public PreActHomeOrderRefundImpl(ViewActHomeOrderRefundI view) {
        mView = view;
    }

    @Override
    public void uploadUEImg(String[] paths) {
        // 和个人资料页一样：每个文件一个 part，名字 image，按 image/png 发送
        Map<String, RequestBody> map = new HashMap<>();
        for (String path : paths) {
            File file = new File(path);
            // Only existing files are added; two paths with the same file name collide on one map
            // key, and only the later one survives.
            if (file.exists()) {
                map.put("image\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            } else {
                mView.toast(path + "文件不存在");
            }
        }
        mView.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(map),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>() {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        // A null state fails the equals check and falls through to the toast.
                        if ("SUCCESS".equals(data.getState())) {
                            mView.uploadUEImgSucess(data);
                        } else {
                            mView.toast("操作失败，请重试！");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden in both callbacks so the indicator clears whichever one the
                        // factory calls.
                        mView.dismissPro();
                        mView.toast("操作失败，请重试！");
                    }
                });
    }
}
