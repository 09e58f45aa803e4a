// Stand-in for the maker's base library com.lf.tempcore (not available): number formatting.
package com.lf.tempcore.tempModule.tempUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TempFormatUtil {
    /** 保留 scale 位小数, 如 (12.5, 2) -> "12.50" */
    public static String doubleToString(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
