/*
 * Empties the app's internal and external cache directories, deleting everything inside them while
 * keeping the directories themselves.
 */
package com.jalrinex.app.android.ngsy.module.untils;

import android.content.Context;

import com.lf.tempcore.tempModule.tempUtils.TempDataCleanManager;

import java.io.File;

/**
 * 清除本应用的缓存数据
 */
public class DataClearManger {

    /**
     * 清除内部缓存和外部缓存
     */
    public static void cleanApplicationData(Context context) {
        deleteFiles(context.getCacheDir());
        deleteFiles(context.getExternalCacheDir());
    }

    // 删除目录下的所有文件，目录本身保留
    private static void deleteFiles(File dir) {
        // getExternalCacheDir() can return null when external storage is unavailable, and
        // listFiles() returns null for a missing or unreadable directory. Both cases simply skip
        // deletion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                new TempDataCleanManager().deleteDir(file);
            }
        }
    }
}
