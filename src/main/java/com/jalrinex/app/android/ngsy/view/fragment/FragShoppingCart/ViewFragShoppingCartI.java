/*
 * View callback for the shopping cart fragment, which receives the cart list response once it has
 * loaded.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewFragShoppingCartI extends TempViewI{

    /**
     * @param response 购物车列表
     */
    void queryCartList(ResponseQueryCartList response);
}
