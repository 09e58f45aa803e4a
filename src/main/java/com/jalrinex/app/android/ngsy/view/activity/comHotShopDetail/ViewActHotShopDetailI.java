/*
 * Callbacks a shop-detail screen implements. Besides the progress and toast methods it inherits
 * from TempViewI, it has one success method per presenter request, and each receives the parsed
 * response only when its flag is 1.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail;

import com.jalrinex.app.android.ngsy.response.ResponseCancelCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseQueryInStoreGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryStoreById;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewActHotShopDetailI  extends TempViewI {
    /**获取店铺信息返回
     * */
    void queryStoreByIdScuess(ResponseQueryStoreById data);
    /**收藏店铺
     * */
    void collectStoreScuess(ResponseCollectStore data);
    /**取消收藏店铺
     * */
    void cancelCollectStoreScuess(ResponseCancelCollectStore data);
    /**查询店铺商品
     * */
    void queryInStoreGoodsSuccess(ResponseQueryInStoreGoods data);
}
