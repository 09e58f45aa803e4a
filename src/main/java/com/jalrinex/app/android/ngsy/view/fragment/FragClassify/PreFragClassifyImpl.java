/*
 * Runs the classify page's two server queries, the category list and the goods of one category,
 * and hands the results to the view. Each query shows the view's progress indicator first. A reply
 * with flag 1 passes the whole response to the view's success method, and any other flag shows the
 * server's msg as a toast instead. The indicator is taken down from onCompleted or onError.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragClassify;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoodsType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * 分类页业务逻辑
 */
public class PreFragClassifyImpl implements PreFragClassifyI {
    /**
     * Set once in the constructor; every callback below reports through it.
     */
    private ViewFragClassifyI mView;

    public PreFragClassifyImpl(ViewFragClassifyI view) {
        mView = view;
    }

    @Override
    public void queryMallGoodsType(String type) {
        // Shown before the call so it stays up while the request is pending; the matching dismiss
        // is in onCompleted and onError.
        mView.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoodsType(type),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryMallGoodsType>() {
                    @Override
                    public void onSucceed(ResponseQueryMallGoodsType data) {
                        // Only flag 1 counts as success; e.g. flag 0 skips queryCountOneSuccess
                        // and toasts msg.
                        if (data.getFlag() == 1) {
                            mView.queryCountOneSuccess(data);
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
                        // An error gives no toast here; only the indicator is taken down.
                        mView.dismissPro();
                    }
                });
    }

    /**
     * goodsName 实际是分类 id（mgtyId）
     */
    @Override
    public void queryAppMallGoodsInfo(String goodsName, String page, String pageSize) {
        mView.showPro();
        // goodsName is forwarded as the category id argument, and page and pageSize are passed on
        // unchanged as strings.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsInfo(goodsName, page, pageSize),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryAppMallGoodsInfo>() {
                    @Override
                    public void onSucceed(ResponseQueryAppMallGoodsInfo data) {
                        if (data.getFlag() == 1) {
                            mView.queryAppMallGoodsInfoSuccess(data);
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
