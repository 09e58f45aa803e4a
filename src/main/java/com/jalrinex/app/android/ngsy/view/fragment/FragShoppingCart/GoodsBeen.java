package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import com.jalrinex.app.android.ngsy.response.GoodsBeen1;

/**
 * 购物车去结算时提交的商品：与下单请求体 GoodsBeen1 相同
 */
public class GoodsBeen extends GoodsBeen1 {
}
