// Stand-in for the maker's base library com.lf.tempcore (not available): cache cleaning.
package com.lf.tempcore.tempModule.tempUtils;

import java.io.File;

public class TempDataCleanManager {
    /** 递归删除目录, 全部删掉 (或本来就没有) 返回 true */
    public boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) {
                    return false;
                }
            }
        }
        return dir.delete() || !dir.exists();
    }
}
