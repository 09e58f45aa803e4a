package com.jalrinex.app.android.ngsy.view.fragment.FragHome;

import com.jalrinex.app.android.ngsy.response.ResponseHotMallStore;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAdvertismentById;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCountOne;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoodsType;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUnreadMallMessage;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * 首页 V 层接口
 */
public interface ViewFragHomeI extends TempViewI {
    //热门商品
    void queryCountOneSuccess(ResponseQueryCountOne data);

    //热门店铺
    void hotMallStoreScuess(ResponseHotMallStore data);

    //未读消息数
    void queryUnreadMallMessageSuccess(ResponseQueryUnreadMallMessage data);

    //轮播广告
    void queryAdvertismentByIdSuccess(ResponseQueryAdvertismentById data);

    //新品广告
    void queryAdvertismentByIdNewSuccess(ResponseQueryAdvertismentById data);

    //广告请求失败
    void queryAdvertismentByIdFild();

    //商品分类
    void queryMallGoodsTypeScuess(ResponseQueryMallGoodsType data);

    //分类下的商品
    void queryAppMallGoodsInfoScuess(ResponseQueryAppMallGoodsInfo data);
}
