// Stand-in for the maker's base library com.lf.tempcore (not available): runtime permission requests.
package com.lf.tempcore.tempModule.tempUtils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class TempPermissionUtil {
    public static void requestWriteAndReadPermissionGroup(Activity activity, int requestCode) {
        request(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestCallPhonePermission(Activity activity, int requestCode) {
        request(activity, requestCode, Manifest.permission.CALL_PHONE);
    }

    /** 有权限没被授予时才申请 */
    private static void request(Activity activity, int requestCode, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
    }
}
