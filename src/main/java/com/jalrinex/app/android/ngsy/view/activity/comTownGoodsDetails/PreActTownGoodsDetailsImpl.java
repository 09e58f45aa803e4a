package com.jalrinex.app.android.ngsy.view.activity.comTownGoodsDetails;

/**
 * 相约古城商品详情逻辑实现
 */
public class PreActTownGoodsDetailsImpl {
}
