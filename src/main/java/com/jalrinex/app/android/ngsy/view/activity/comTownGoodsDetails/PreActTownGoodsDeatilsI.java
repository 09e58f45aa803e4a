package com.jalrinex.app.android.ngsy.view.activity.comTownGoodsDetails;

/**
 * 相约古城商品详情接口
 */
public interface PreActTownGoodsDeatilsI {
}
