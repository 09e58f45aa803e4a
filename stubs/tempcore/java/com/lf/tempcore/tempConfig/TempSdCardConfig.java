// Stand-in for the maker's base library com.lf.tempcore (not available): paths on the SD card.
package com.lf.tempcore.tempConfig;

import android.os.Environment;

public class TempSdCardConfig {
    /** SD 卡缓存目录 */
    public static final String SDCARD_CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/tempcore/cache/";
    /** 下载的更新安装包 */
    public static final String SDCARD_CACHE_PATH_APKPATH = SDCARD_CACHE_PATH + "update.apk";
}
