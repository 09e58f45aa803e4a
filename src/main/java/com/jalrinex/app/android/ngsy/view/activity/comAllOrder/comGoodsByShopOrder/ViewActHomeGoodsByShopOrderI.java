/*
 * Callbacks that the shop order presenter invokes, one per request type, each only when the server
 * flag equals 1. The showPro, dismissPro and toast methods come from TempViewI.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder;

import com.jalrinex.app.android.ngsy.response.ResponseQueryDefaultMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMallOrder;
import com.jalrinex.app.android.ngsy.response.ResponseSubscribeOrderCreate;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewActHomeGoodsByShopOrderI extends TempViewI {


    void queryDefaultMallShippingAddressSuccess(ResponseQueryDefaultMallShippingAddress data);


    void subscribeOrderCreateSuccess(ResponseSubscribeOrderCreate data);


    void queryMallShippingAddressByIdSuccess(ResponseQueryMallShippingAddressById data);


    void saveMallOrderSuccess(ResponseSaveMallOrder data);





}
