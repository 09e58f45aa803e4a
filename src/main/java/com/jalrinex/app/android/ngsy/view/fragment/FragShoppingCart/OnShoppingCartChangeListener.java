/*
 * Callbacks the cart adapter uses to report totals, select-all state and deletions.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

public interface OnShoppingCartChangeListener {

    void onDataChange(String count, String money);

    void onSelectItem(boolean isSelectedAll);

    void onDeteleItem(String isSelectedAll);

}
