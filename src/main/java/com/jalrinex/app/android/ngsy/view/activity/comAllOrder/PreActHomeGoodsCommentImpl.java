/*
 * Runs the comment screen's two network calls and reports back to its view. uploadImage turns
 * local file paths into a multipart map and sends one upload request, while saveMallGoodsComment
 * forwards its five strings to the save call. Both show progress before the request and hide it on
 * completion or error. Both also check the reply itself, by state text or flag, before telling the
 * view of success.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品评价业务逻辑：上传图片、提交评价
 */
public class PreActHomeGoodsCommentImpl implements PreActHomeGoodsCommentI {
    private ViewActHomeGoodsCommentI mView;

    public PreActHomeGoodsCommentImpl(ViewActHomeGoodsCommentI view) {
        mView = view;
    }

    @Override
    public void uploadImage(String[] imgPaths) {
        // 和个人资料页一样：每个文件一个 part，名字 image，按 image/png 发送
        Map<String, RequestBody> map = new HashMap<>();
        // A missing file is reported and skipped; the request still goes out with the remaining
        // parts, even if none remain.
        for (String path : imgPaths) {
            File file = new File(path);
            if (file.exists()) {
                // The key closes the part-name quote and appends a filename attribute. Equal file
                // names from different folders share a key, so the later file replaces the earlier
                // one.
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
                        // Constant-first equals makes a null state count as failure instead of
                        // throwing.
                        if ("SUCCESS".equals(data.getState())) {
                            mView.upLoadImageSuccess(data);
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

    /**
     * orderid 实际是评价内容的 JSON（jsonStr），mienfw 是订单 id（orderId）
     */
    @Override
    public void saveMallGoodsComment(String sueid, String psw, String onlinekey, String orderid, String mienfw) {
        mView.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallGoodsComment(sueid, psw, onlinekey, orderid, mienfw),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 counts as success; any other value shows the server's msg.
                        if (data.getFlag() == 1) {
                            mView.saveMallGoodsCommentSuccess(data);
                        } else {
                            mView.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissPro();
                    }
                });
    }
}
