/*
 * Presenter for the shop order screen. Each of its four methods shows a progress indicator on the
 * view, sends one request to the TempAction remote API through TempRemoteApiFactory, and routes
 * the reply back to the view. A reply whose flag equals 1 goes to the matching success callback on
 * the view. Any other flag shows the server's message through toast. Both onCompleted and onError
 * call dismissPro, so the indicator is hidden however the request ends, and the only shared state
 * is the view reference given to the constructor.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryDefaultMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMallOrder;
import com.jalrinex.app.android.ngsy.response.ResponseSubscribeOrderCreate;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class PreActHomeGoodsByShopOrderImpl implements PreActHomeGoodsByShopOrderI {

    /**
     * View that receives the progress, toast and success callbacks. It is checked for null before
     * every use, so requests are still sent when no view is attached, but their results are
     * dropped.
     */
    private ViewActHomeGoodsByShopOrderI mViewActHomeGoodsGWCOrderI;


    /**
     * Stores the view exactly as given, without checking it. A null view is allowed and turns
     * every later UI call into a no-op.
     */
    public PreActHomeGoodsByShopOrderImpl(ViewActHomeGoodsByShopOrderI viewActHomeGoodsGWCOrderI) {

        mViewActHomeGoodsGWCOrderI=viewActHomeGoodsGWCOrderI;
    }


    // 查询默认地址
    @Override
    public void queryDefaultMallShippingAddress(final String museId, final String musePwd, final String museOnlineTag) {

        // Progress is shown before the request is sent so that the indicator covers the whole
        // call. dismissPro in onCompleted or onError is the only place it is hidden again.
        if (mViewActHomeGoodsGWCOrderI!=null)
        {
            mViewActHomeGoodsGWCOrderI.showPro();
        }

        // Creates a TempAction proxy for this call and passes the request to executeMethod. The
        // anonymous callback carries the outcome back to the view.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryDefaultMallShippingAddress(museId,musePwd,museOnlineTag), new TempRemoteApiFactory.OnCallBack<ResponseQueryDefaultMallShippingAddress>() {
            @Override
            public void onSucceed(ResponseQueryDefaultMallShippingAddress data) {

                // Only flag 1 counts as success. For example, a reply with flag 0 or -1 skips
                // queryDefaultMallShippingAddressSuccess and just toasts getMsg().
                if (data.getFlag()==1)
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.queryDefaultMallShippingAddressSuccess(data);
                    }
                }
                else
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {


                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }

            }

            // A failed request only hides the progress indicator. Unlike a reply with a non-1
            // flag, nothing is toasted to the user.
            @Override
            public void onError(Throwable e) {



                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }

            }
        });





    }



    // 生成订单
    @Override
    public void saveMallOrder(final String museId, final String musePwd, final String museOnlineTag, final String mgooId, final String modeNum, final String mordAddressId, final String  mordRemark, final String mordSource, final String mordPrice, final String mordAppointTime) {

        if (mViewActHomeGoodsGWCOrderI!=null)
        {
            mViewActHomeGoodsGWCOrderI.showPro();
        }

        // All ten strings are passed on unchanged and in the declared order, so this order must
        // match TempAction.saveMallOrder's parameter list. mordAppointTime is the one field that
        // subscribeOrderCreate does not send.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrder(museId,musePwd,museOnlineTag,mgooId,modeNum,mordAddressId,mordRemark,mordSource,mordPrice,mordAppointTime), new TempRemoteApiFactory.OnCallBack<ResponseSaveMallOrder>() {
            @Override
            public void onSucceed(ResponseSaveMallOrder data) {

                if (data.getFlag()==1)
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.saveMallOrderSuccess(data);
                    }
                }
                else
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {

                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {

                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }

            }
        });



    }



    // 提交订单商品信息
    @Override
    public void subscribeOrderCreate(final String museId, final String musePwd, final String museOnlineTag, final String mgooId, final String modeNum, final String addressId, final String mordRemark, final String mordSource, final String mordPrice) {

        if (mViewActHomeGoodsGWCOrderI!=null)
        {
            mViewActHomeGoodsGWCOrderI.showPro();
        }

        // Sends the same fields as saveMallOrder except the appointment time, with the address id
        // passed as addressId. A success goes to subscribeOrderCreateSuccess rather than
        // saveMallOrderSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).subscribeOrderCreate(museId,musePwd,museOnlineTag,mgooId,modeNum,addressId,mordRemark,mordSource,mordPrice), new TempRemoteApiFactory.OnCallBack<ResponseSubscribeOrderCreate>() {
            @Override
            public void onSucceed(ResponseSubscribeOrderCreate data) {

                if (data.getFlag()==1)
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.subscribeOrderCreateSuccess(data);
                    }
                }
                else
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {

                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {

                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }

            }
        });




    }




    // 根据id查询收货地址
    @Override
    public void queryMallShippingAddressById(final String museId, final String musePwd, final String museOnlineTag, final String msadId) {

        if (mViewActHomeGoodsGWCOrderI!=null)
        {
            mViewActHomeGoodsGWCOrderI.showPro();
        }

        // Looks up one address by msadId. The result goes to its own callback, so the view can
        // tell it apart from the default address returned by queryDefaultMallShippingAddress.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallShippingAddressById(museId,musePwd,museOnlineTag,msadId), new TempRemoteApiFactory.OnCallBack<ResponseQueryMallShippingAddressById>() {
            @Override
            public void onSucceed(ResponseQueryMallShippingAddressById data) {

                if (data.getFlag()==1)
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.queryMallShippingAddressByIdSuccess(data);
                    }
                }
                else
                {
                    if (mViewActHomeGoodsGWCOrderI!=null)
                    {
                        mViewActHomeGoodsGWCOrderI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {

                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }

            }

            @Override
            public void onError(Throwable e) {

                if (mViewActHomeGoodsGWCOrderI!=null)
                {
                    mViewActHomeGoodsGWCOrderI.dismissPro();
                }
            }
        });

    }
}
