/*
 * Stores the Context given at construction in a private field and declares nothing else.
 */
package com.jalrinex.app.android.ngsy.utils;

import android.content.Context;

/**
 * 权限工具（评论页持有，权限请求由 EasyPermissions 完成）
 */
public class PermissionsUtils {
    private Context mContext;

    public PermissionsUtils(Context context) {
        mContext = context;
    }
}
