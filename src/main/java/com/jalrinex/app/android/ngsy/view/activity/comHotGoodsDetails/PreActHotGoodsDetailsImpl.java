/*
 * Runs each goods-detail request against the remote API and reports the outcome to a
 * ViewActHotGoodsDetailsI view. Every method follows one pattern: show progress, then hand the
 * request Observable to TempRemoteApiFactory.executeMethod. On success it passes the response to
 * the matching success callback when the flag is 1, or toasts the response message otherwise, and
 * it dismisses progress on completion or error. The view is the only shared state and is
 * null-checked before each call, so a presenter built with null still sends its requests but
 * reports nothing.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseCollectGoods;
import com.jalrinex.app.android.ngsy.response.ResponseComment;
import com.jalrinex.app.android.ngsy.response.ResponseDeleteCollectGoodsInPage;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoods;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreActHotGoodsDetailsImpl implements PreActHotGoodsDetailsI {

    /**
     * The view to report to; set once in the constructor and may be null.
     */
    private ViewActHotGoodsDetailsI mActHotShopI;

    /**
     * Takes the view that receives progress, toast and success callbacks.
     */
    public PreActHotGoodsDetailsImpl(ViewActHotGoodsDetailsI actHotShopI) {
        mActHotShopI = actHotShopI;
    }

    @Override
    public void queryMallGoods(String goodsId, String museId) {
        // Progress is shown before the request starts and is dismissed in onCompleted or onError.
        if (mActHotShopI != null)
            mActHotShopI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoods(goodsId, museId), new TempRemoteApiFactory.OnCallBack<ResponseQueryMallGoods>() {


            @Override
            public void onSucceed(ResponseQueryMallGoods data) {
                // A flag of 1 marks success; any other flag, such as 0, toasts the server's
                // message instead of calling the success callback.
                if (data.getFlag() == 1) {
                    if (mActHotShopI != null)
                        mActHotShopI.queryMallGoodsScuess(data);
                } else {
                    if (mActHotShopI != null)
                        mActHotShopI.toast(data.getMsg());
                }
            }

            // Completion dismisses progress without looking at the result.
            @Override
            public void onCompleted() {
                if (mActHotShopI != null)
                    mActHotShopI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // An error only dismisses progress here, so no message reaches the user.
                if (mActHotShopI != null) {
                    mActHotShopI.dismissPro();
                }
            }

        });
    }

    @Override
    public void queryAppMallGoodsComment(String goodsId, String page, String pageSize) {
        if (mActHotShopI != null)
            mActHotShopI.showPro();
        // page and pageSize are passed to the request as the text the caller gives.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsComment(goodsId, page, pageSize), new TempRemoteApiFactory.OnCallBack<ResponseComment>() {


            @Override
            public void onSucceed(ResponseComment data) {
                // On flag 1, the whole comment response goes to queryAppMallGoodsCommentScuess.
                if (data.getFlag() == 1) {
                    if (mActHotShopI != null)
                        mActHotShopI.queryAppMallGoodsCommentScuess(data);
                } else {
                    if (mActHotShopI != null)
                        mActHotShopI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mActHotShopI != null)
                    mActHotShopI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mActHotShopI != null) {
                    mActHotShopI.dismissPro();
                }
            }

        });
    }

    @Override
    public void collectGoods(String museId, String musePwd, String museOnlineTag, String mcgoGoodsId) {
        if (mActHotShopI != null)
            mActHotShopI.showPro();
        // The user id, password and online key sent here come from TempLoginConfig, and the goods
        // id comes from mcgoGoodsId.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).collectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mcgoGoodsId), new TempRemoteApiFactory.OnCallBack<ResponseCollectGoods>() {


            @Override
            public void onSucceed(ResponseCollectGoods data) {
                if (data.getFlag() == 1) {
                    if (mActHotShopI != null)
                        mActHotShopI.collectGoodsScuess(data);
                } else {
                    if (mActHotShopI != null)
                        mActHotShopI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mActHotShopI != null)
                    mActHotShopI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mActHotShopI != null) {
                    mActHotShopI.dismissPro();
                }
            }

        });
    }

    @Override
    public void deleteCollectGoodsInPage(String mcgoId, String museId, String musePwd, String museOnlineTag) {
        if (mActHotShopI != null)
            mActHotShopI.showPro();
        // All four arguments go into the request unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteCollectGoodsInPage(mcgoId, museId, musePwd, museOnlineTag), new TempRemoteApiFactory.OnCallBack<ResponseDeleteCollectGoodsInPage>() {


            @Override
            public void onSucceed(ResponseDeleteCollectGoodsInPage data) {
                if (data.getFlag() == 1) {
                    if (mActHotShopI != null)
                        mActHotShopI.deleteCollectGoodsInPageScuess(data);
                } else {
                    if (mActHotShopI != null)
                        mActHotShopI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mActHotShopI != null)
                    mActHotShopI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mActHotShopI != null) {
                    mActHotShopI.dismissPro();
                }
            }

        });
    }

    @Override
    public void addCartByMgooId(String mgooId, String museId, String musePwd, String museOnlineTag, String mgooCount) {
        if (mActHotShopI != null)
            mActHotShopI.showPro();
        // Sends the id, credentials and count as given; the reply is a plain TempResponse.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addCartByMgooId(mgooId, museId, musePwd, museOnlineTag, mgooCount), new TempRemoteApiFactory.OnCallBack<TempResponse>() {


            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mActHotShopI != null)
                        mActHotShopI.addCartByMgooIdSuccess(data);
                } else {
                    if (mActHotShopI != null)
                        mActHotShopI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mActHotShopI != null)
                    mActHotShopI.dismissPro();
            }

            // Unlike the other requests, a failed add-to-cart also toasts a fixed failure message
            // after dismissing progress.
            @Override
            public void onError(Throwable e) {
                if (mActHotShopI != null) {
                    mActHotShopI.dismissPro();
                    mActHotShopI.toast("添加购物车失败");
                }
            }

        });
    }
}
