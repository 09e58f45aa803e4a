/*
 * Presenter contract that loads one page of the user's shopping cart.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

public interface PreFragShoppingCartI {

    /**
     * 查询购物车列表
     */
    void queryCartList(String museId, String musePwd, String museOnlineTag, String page, String pageSize);

}
