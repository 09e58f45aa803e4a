/*
 * Exact decimal arithmetic on amounts held as strings, returning plain strings, e.g.
 * multiply("0.1", "3") gives "0.3".
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import java.math.BigDecimal;

/**
 * 精确的小数运算（购物车合计用）
 */
public class DecimalUtil {

    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }

    public static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }
}
