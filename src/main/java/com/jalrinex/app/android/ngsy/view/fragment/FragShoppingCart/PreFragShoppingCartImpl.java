/*
 * Loads one cart page through TempAction.queryCartList and reports back to the
 * ViewFragShoppingCartI it was constructed with. Progress is shown before the request is sent.
 * Flag-1 responses are passed to the view, and for other flags the server message is toasted. On
 * failure the error message is toasted, and progress is dismissed both in onCompleted and in
 * onError.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class PreFragShoppingCartImpl implements PreFragShoppingCartI {

    private ViewFragShoppingCartI mViewFragShoppingCartI;

    public PreFragShoppingCartImpl(ViewFragShoppingCartI viewFragShoppingCartI) {
        mViewFragShoppingCartI = viewFragShoppingCartI;
    }

    @Override
    public void queryCartList(String museId, String musePwd, String museOnlineTag, String page, String pageSize) {
        // When the view reference is null, no progress is shown, though the request is still sent.
        if (mViewFragShoppingCartI != null) {
            mViewFragShoppingCartI.showPro();
        }

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryCartList(museId,musePwd,museOnlineTag,page,pageSize),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryCartList>() {
                    @Override
                    public void onSucceed(ResponseQueryCartList data) {
                        // Flag 1 marks success, and the whole response object goes to the view.
                        if (data.getFlag() == 1) {
                            if (mViewFragShoppingCartI != null) {
                                mViewFragShoppingCartI.queryCartList(data);
                            }
                        } else {
                            //接口返回状态不对时
                            mViewFragShoppingCartI.toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewFragShoppingCartI != null) {
                            mViewFragShoppingCartI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewFragShoppingCartI != null) {
                            // The error branch dismisses progress itself as well as showing the
                            // throwable's message.
                            mViewFragShoppingCartI.toast(e.getMessage());
                            mViewFragShoppingCartI.dismissPro();
                        }
                    }
                });

    }

}
