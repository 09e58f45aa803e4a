package com.jalrinex.app.android.ngsy.view.activity.comTownShopDetails;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * 归里商品详情页显示接口
 */
public interface ViewActTownShopDetailsI extends TempViewI {
}
