package com.jalrinex.app.android.ngsy.view.activity.comTownGoodsDetails;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * 相约古城-> 商品详情页显示接口
 */
public interface ViewActTownGoodsDetailsI extends TempViewI {
}
