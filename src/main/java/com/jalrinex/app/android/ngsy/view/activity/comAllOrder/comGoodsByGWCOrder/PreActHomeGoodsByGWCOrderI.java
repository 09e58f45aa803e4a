package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder;

/**
 * 购物车下单业务逻辑接口
 */
public interface PreActHomeGoodsByGWCOrderI {
    //默认收货地址
    void queryDefaultMallShippingAddress(String museId, String musePwd, String museOnlineTag);

    //下单
    void saveMallOrder(String museId, String musePwd, String museOnlineTag, String mgooId, String modeNum,
                       String mordAddressId, String mordRemark, String mordSource, String mordPrice, String mordAppointTime);

    //确认订单的商品列表
    void androidToConfirmStoreGoodsList(String museId, String musePwd, String museOnlineTag, String jsonStr,
                                        String page, String pageSize);

    //根据 id 查询收货地址
    void queryMallShippingAddressById(String museId, String musePwd, String museOnlineTag, String msadId);
}
