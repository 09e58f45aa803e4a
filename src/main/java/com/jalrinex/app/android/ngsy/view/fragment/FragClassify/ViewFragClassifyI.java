package com.jalrinex.app.android.ngsy.view.fragment.FragClassify;

import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoodsType;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * 分类页 V 层接口
 */
public interface ViewFragClassifyI extends TempViewI {
    //商品分类
    void queryCountOneSuccess(ResponseQueryMallGoodsType data);

    //分类下的商品
    void queryAppMallGoodsInfoSuccess(ResponseQueryAppMallGoodsInfo data);
}
