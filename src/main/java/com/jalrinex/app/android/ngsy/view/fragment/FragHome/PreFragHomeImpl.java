/*
 * Runs the home page's server queries: carousel and new-product ads, hot goods, categories, goods
 * of a category, hot stores and the unread message count. Every request goes through the shared
 * CallBack, which unwraps the flag, so each method only picks the view method that receives a good
 * result. No progress indicator is shown or dismissed, since onCompleted does nothing. Only the
 * carousel ad reports failure back to the view; the other queries toast a server msg on a non-1
 * flag and stay silent on errors.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragHome;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseHotMallStore;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAdvertismentById;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCountOne;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoodsType;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUnreadMallMessage;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 首页业务逻辑：首页有下拉刷新，请求时不弹进度框
 */
public class PreFragHomeImpl implements PreFragHomeI {
    /**
     * Read by every CallBack instance, which is an inner class and uses it for toasts as well as
     * results.
     */
    private ViewFragHomeI mView;

    public PreFragHomeImpl(ViewFragHomeI view) {
        mView = view;
    }

    @Override
    public void queryAdvertismentById(String id) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAdvertismentById(id),
                new CallBack<ResponseQueryAdvertismentById>() {
                    @Override
                    void onSuccess(ResponseQueryAdvertismentById data) {
                        mView.queryAdvertismentByIdSuccess(data);
                    }

                    @Override
                    void onFailed() {
                        // Reached both for a non-1 flag, after the msg toast, and for a transport
                        // error, with no toast.
                        mView.queryAdvertismentByIdFild();
                    }
                });
    }

    @Override
    public void queryAdvertismentByIdNew(String id) {
        // Calls the same queryAdvertismentById endpoint as the carousel; the request differs only
        // by the id passed in, and the result goes to a different view method.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAdvertismentById(id),
                new CallBack<ResponseQueryAdvertismentById>() {
                    @Override
                    void onSuccess(ResponseQueryAdvertismentById data) {
                        mView.queryAdvertismentByIdNewSuccess(data);
                    }
                });
    }

    @Override
    public void queryCountOne(String mgooName, String mgooLocationType, String page, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryCountOne(mgooName, mgooLocationType, page, pageSize),
                new CallBack<ResponseQueryCountOne>() {
                    @Override
                    void onSuccess(ResponseQueryCountOne data) {
                        mView.queryCountOneSuccess(data);
                    }
                });
    }

    @Override
    public void queryMallGoodsType(String mgtyIsCityorfarm) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoodsType(mgtyIsCityorfarm),
                new CallBack<ResponseQueryMallGoodsType>() {
                    @Override
                    void onSuccess(ResponseQueryMallGoodsType data) {
                        mView.queryMallGoodsTypeScuess(data);
                    }
                });
    }

    @Override
    public void queryAppMallGoodsInfo(String mgtyId, String page, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsInfo(mgtyId, page, pageSize),
                new CallBack<ResponseQueryAppMallGoodsInfo>() {
                    @Override
                    void onSuccess(ResponseQueryAppMallGoodsInfo data) {
                        mView.queryAppMallGoodsInfoScuess(data);
                    }
                });
    }

    @Override
    public void hotMallStore(String mstoName, String page, String pageSize) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).hotMallStore(mstoName, page, pageSize),
                new CallBack<ResponseHotMallStore>() {
                    @Override
                    void onSuccess(ResponseHotMallStore data) {
                        mView.hotMallStoreScuess(data);
                    }
                });
    }

    @Override
    public void queryUnreadMallMessage(String museId, String musePwd, String museOnlineTag) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryUnreadMallMessage(museId, musePwd, museOnlineTag),
                new CallBack<ResponseQueryUnreadMallMessage>() {
                    @Override
                    void onSuccess(ResponseQueryUnreadMallMessage data) {
                        mView.queryUnreadMallMessageSuccess(data);
                    }
                });
    }

    /**
     * 回调：flag 为 1 交给 onSuccess，否则提示 msg；失败（含网络错误）时 onFailed
     */
    private abstract class CallBack<T extends TempResponse> implements TempRemoteApiFactory.OnCallBack<T> {
        /**
         * Receives the response only when its flag is 1.
         */
        abstract void onSuccess(T data);

        /**
         * Empty by default, so a failure is ignored unless an anonymous subclass overrides it;
         * among the requests above only the carousel ad does.
         */
        void onFailed() {
        }

        @Override
        public void onSucceed(T data) {
            // e.g. flag 0 with msg "x": the toast shows "x", then onFailed runs; onSuccess is not
            // called.
            if (data.getFlag() == 1) {
                onSuccess(data);
            } else {
                mView.toast(data.getMsg());
                onFailed();
            }
        }

        /**
         * Left empty because these requests run without a progress indicator.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // No toast on errors; the failure hook alone decides what the user sees.
            onFailed();
        }
    }
}
