/*
 * Presenter contract for the order-confirmation screen: two address lookups, one by the default
 * flag and one by id, and two order creators. Each call takes the user id, token and online key
 * from login settings, and its result returns through the view's matching Success callback.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder;

public interface PreActHomeGoodsByShopOrderI {

    void queryDefaultMallShippingAddress(String head_userid,String head_userToken, String head_onLineKey);

    void queryMallShippingAddressById(String head_userid, String head_userToken, String head_onLineKey,String id);

    void saveMallOrder(String head_userid, String head_userToken,String head_onLineKey, String head_StoreInId, String goodsCount,String addressId,String comment, String buySource, String buyGoodsId,String shopCartItemIds);

    void subscribeOrderCreate(String head_userid, String head_userToken,String head_onLineKey, String goodsid, String freshNumber,
                              String receiverID, String mordShopComment, String mordBuysource,String spmhId);

}
