package com.jalrinex.app.android.ngsy.view.activity.comTownShopDetails;

/**
 * 归里商品详情逻辑实现
 */
public class PreActTownShopDetailsImpl {
}
