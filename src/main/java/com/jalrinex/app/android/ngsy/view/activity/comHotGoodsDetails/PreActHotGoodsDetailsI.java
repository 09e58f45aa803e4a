/*
 * Declares the goods-detail requests a presenter can make: load the goods, page its comments,
 * collect or uncollect it, and add it to the cart with a count.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails;

public interface PreActHotGoodsDetailsI {

    void queryMallGoods(String goodsId, String museId);

    void queryAppMallGoodsComment(String goodsId, String page, String pageSize);

    void collectGoods(String museId, String musePwd, String museOnlineTag, String mcgoGoodsId);

    void deleteCollectGoodsInPage(String mcgoId, String museId, String musePwd, String museOnlineTag);

    void addCartByMgooId(String mgooId, String museId, String musePwd, String museOnlineTag, String mgooCount);

}
