package com.jalrinex.app.android.ngsy.view.fragment.FragHome;

/**
 * 首页业务逻辑接口
 */
public interface PreFragHomeI {
    //广告（轮播）
    void queryAdvertismentById(String id);

    //广告（新品）
    void queryAdvertismentByIdNew(String id);

    //热门商品
    void queryCountOne(String mgooName, String mgooLocationType, String page, String pageSize);

    //商品分类
    void queryMallGoodsType(String mgtyIsCityorfarm);

    //分类下的商品
    void queryAppMallGoodsInfo(String mgtyId, String page, String pageSize);

    //热门店铺
    void hotMallStore(String mstoName, String page, String pageSize);

    //未读消息数
    void queryUnreadMallMessage(String museId, String musePwd, String museOnlineTag);
}
