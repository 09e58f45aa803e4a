// Stand-in for the maker's base library com.lf.tempcore (not available): string checks.
package com.lf.tempcore.tempModule.tempUtils;

public class TempCharacterUtils {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
