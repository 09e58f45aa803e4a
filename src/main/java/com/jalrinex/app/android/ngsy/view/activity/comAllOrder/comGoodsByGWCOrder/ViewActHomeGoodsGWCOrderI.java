/*
 * Screen callbacks that the presenter calls with the parsed response once a reply carries flag 1,
 * one for each request type. The progress and toast methods the presenter also uses come from
 * TempViewI.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder;

import com.jalrinex.app.android.ngsy.response.ResponseAndroidToConfirmStoreGoodsList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryDefaultMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMallOrder;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewActHomeGoodsGWCOrderI extends TempViewI {

    void  queryDefaultMallShippingAddressSuccess(ResponseQueryDefaultMallShippingAddress data);
    /**
     * Called only for a save reply with flag 1. A rejected order reaches the view only through
     * toast.
     */
    void  saveMallOrderSuccess(ResponseSaveMallOrder data);
    void  androidToConfirmStoreGoodsListSuccess(ResponseAndroidToConfirmStoreGoodsList data);
    void  queryMallShippingAddressByIdSuccess(ResponseQueryMallShippingAddressById data);

}
