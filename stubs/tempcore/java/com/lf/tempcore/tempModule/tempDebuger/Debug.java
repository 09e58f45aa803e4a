// Stand-in for the maker's base library com.lf.tempcore (not available): log wrapper over android.util.Log.
package com.lf.tempcore.tempModule.tempDebuger;

import android.util.Log;

public class Debug {
    private static final String TAG = "TempDebug";

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
