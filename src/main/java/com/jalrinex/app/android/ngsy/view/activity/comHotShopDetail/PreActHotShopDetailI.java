/*
 * Declares the four requests a shop-detail presenter can make: load a shop by mstoId, collect or
 * uncollect it for a user, and list the shop's goods.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail;

public interface PreActHotShopDetailI {
    /**获取店铺信息
     * */
    void queryStoreById(String mstoId, String museId);
    /**收藏店铺
     * */
    void collectStore(String mstoId, String museId, String musePwd, String museOnlineTag);
    /**取消收藏店铺
     * */
    void cancelCollectStore(String mstoId, String museId, String musePwd, String museOnlineTag);
    /**查询店铺商品
     * */
    void queryInStoreGoods(String mstoId);

}
