/*
 * Lists the success callbacks that PreActHotGoodsDetailsImpl calls, one for each request, on top
 * of the progress and toast methods of TempViewI; each one receives the server response only when
 * its flag is 1.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails;

import com.jalrinex.app.android.ngsy.response.ResponseCollectGoods;
import com.jalrinex.app.android.ngsy.response.ResponseComment;
import com.jalrinex.app.android.ngsy.response.ResponseDeleteCollectGoodsInPage;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoods;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Failures reach the view only as toasts, so these methods can take the response they get as
 * successful.
 */
public interface ViewActHotGoodsDetailsI extends TempViewI {
    /**
     * 获取商品详情
     */
    void queryMallGoodsScuess(ResponseQueryMallGoods mallGoods);

    /**
     * 查询全部评论
     */
    void queryAppMallGoodsCommentScuess(ResponseComment mallGoods);

    /**
     * 收藏商品
     */
    void collectGoodsScuess(ResponseCollectGoods collectGoods);

    /**
     * 删除收藏的商品
     */
    void deleteCollectGoodsInPageScuess(ResponseDeleteCollectGoodsInPage collectGoods);

    /**
     * 加入购物车
     */
    void addCartByMgooIdSuccess(TempResponse response);
}
