/*
 * Sends each shop-detail request through TempRemoteApiFactory and passes the result to the
 * ViewActHotShopDetailI given at construction. Every method follows the same steps: show the
 * progress indicator, build the TempAction call, and in the callback hand the response to the
 * matching success method when its flag is 1, or toast its message otherwise. The indicator is
 * dismissed in both onCompleted and onError, so a failed request ends the wait without any
 * message. Each view call is null-checked, so with a null view the requests still go out but
 * nothing is shown.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseCancelCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseQueryInStoreGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryStoreById;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * 业务逻辑层
 */

public class PreActHotShopDetailImpl implements PreActHotShopDetailI{
   /**
    * The only shared state. It is set once in the constructor and read by every callback, which
    * may run after the request returns.
    */
   private  ViewActHotShopDetailI mViewActHotShopDetailI;

    /**
     * Takes the view that receives the progress, toast and result calls. Null is tolerated because
     * every use checks it first.
     */
    public PreActHotShopDetailImpl( ViewActHotShopDetailI viewActHotShopDetailI) {
        mViewActHotShopDetailI = viewActHotShopDetailI;
    }

    @Override
    public void queryStoreById(String mstoId, String museId) {

        //显示进度条
        if (null != mViewActHotShopDetailI) {
            mViewActHotShopDetailI.showPro();
        }
        // createRemoteApi builds the TempAction client and queryStoreById(mstoId, museId) creates
        // the call. executeMethod runs it and reports back through the three callback methods
        // below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryStoreById(mstoId, museId), new TempRemoteApiFactory.OnCallBack<ResponseQueryStoreById>() {
            @Override
            public void onSucceed(ResponseQueryStoreById data) {
                // A flag of 1 means the server accepted the request. Any other value, such as 0,
                // shows the server's msg and leaves the shop screen unchanged.
                if (data.getFlag() == 1) {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.queryStoreByIdScuess(data);
                    }
                } else {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.toast(data.getMsg());
                    }
                }
            }

            // 加载完成的方法
            @Override
            public void onCompleted() {
                // Dismissal happens here as well as in onError, so the indicator shown before the
                // call is cleared however the request ends.
                if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }

            // 网络连接出错的方法
            @Override
            public void onError(Throwable e) {
               // A network failure only closes the indicator. No toast or retry follows, so the
               // screen keeps its previous content.
               if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }
        });

    }

    @Override
    public void collectStore(String mstoId, String museId, String musePwd, String museOnlineTag) {

        if (null != mViewActHotShopDetailI) {
            mViewActHotShopDetailI.showPro();
        }
        // Sends mstoId with the user's museId, musePwd and museOnlineTag. cancelCollectStore sends
        // the same four values and differs only in the TempAction method and the success callback.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).collectStore(mstoId, museId, musePwd, museOnlineTag), new TempRemoteApiFactory.OnCallBack<ResponseCollectStore>() {
            @Override
            public void onSucceed(ResponseCollectStore data) {
                // Only a flag of 1 reaches collectStoreScuess. How the collected state is shown is
                // left to the view.
                if (data.getFlag() == 1) {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.collectStoreScuess(data);
                    }
                } else {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.toast(data.getMsg());
                    }
                }
            }

            // 加载完成的方法
            @Override
            public void onCompleted() {
                if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }

            // 网络连接出错的方法
            @Override
            public void onError(Throwable e) {
                if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }
        });

    }

    @Override
    public void cancelCollectStore(String mstoId, String museId, String musePwd, String museOnlineTag) {


        //显示进度条
        if (null != mViewActHotShopDetailI) {
            mViewActHotShopDetailI.showPro();
        }
        // Mirrors collectStore, but calls the cancel endpoint and reports to
        // cancelCollectStoreScuess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).cancelCollectStore(mstoId, museId, musePwd, museOnlineTag), new TempRemoteApiFactory.OnCallBack<ResponseCancelCollectStore>() {
            @Override
            public void onSucceed(ResponseCancelCollectStore data) {
                if (data.getFlag() == 1) {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.cancelCollectStoreScuess(data);
                    }
                } else {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.toast(data.getMsg());
                    }
                }
            }

            // 加载完成的方法
            @Override
            public void onCompleted() {
                if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }

            // 网络连接出错的方法
            @Override
            public void onError(Throwable e) {
                if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }
        });

    }

    @Override
    public void queryInStoreGoods(String mstoId) {
        //显示进度条
        if (null != mViewActHotShopDetailI) {
            mViewActHotShopDetailI.showPro();
        }
        // Only the shop id is sent here, since listing a shop's goods needs no user fields.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryInStoreGoods(mstoId), new TempRemoteApiFactory.OnCallBack<ResponseQueryInStoreGoods>() {
            @Override
            public void onSucceed(ResponseQueryInStoreGoods data) {
                if (data.getFlag() == 1) {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.queryInStoreGoodsSuccess(data);
                    }
                } else {
                    if (null != mViewActHotShopDetailI) {
                        mViewActHotShopDetailI.toast(data.getMsg());
                    }
                }
            }

            // 加载完成的方法
            @Override
            public void onCompleted() {
                if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }

            // 网络连接出错的方法
            @Override
            public void onError(Throwable e) {
                if (null != mViewActHotShopDetailI) {
                    mViewActHotShopDetailI.dismissPro();
                }
            }
        });


    }
}
