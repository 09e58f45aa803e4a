/*
 * Asks a server for the latest app version and, if it is newer than the installed one, offers to
 * download it. checkForUpdate sends queryVerConfiguration("1") through TempRemoteApiFactory. When
 * the reply's flag is 1, it compares the server's versionCode with the one from getAppVersionCode.
 * A higher server code opens createDialog, whose confirm button URL-decodes the path and starts
 * TempDownloadService. Otherwise an up-to-date dialog appears, but only when the caller passed
 * isRecent.
 */
package com.jalrinex.app.android.ngsy.module.tempUpdate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryVerConfiguration;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempService.TempDownloadService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UpDateChecker {
    private Context mContext;
    /**
     * Activity from the constructor; it supplies the package info for the version check, the
     * context for both dialogs and the context that starts the download service.
     */
    private TempActivity mActivity;

    public UpDateChecker(TempActivity context) {
        mActivity = context;
    }


    /**
     * Returns at once; dialogs appear later from the callback. Pass isRecent as true for a
     * user-requested check, so that finding no newer version still shows a dialog.
     */
    public void checkForUpdate(final boolean isRecent) {
        TempAction api = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(api.queryVerConfiguration("1"), new TempRemoteApiFactory.OnCallBack<ResponseQueryVerConfiguration>() {
            @Override
            public void onSucceed(ResponseQueryVerConfiguration data) {
                if (data.getFlag() == 1) {
                    // The server's versionCode is a string parsed with Integer.valueOf: installed
                    // 5 against "6" offers the update, while "5" or "4" does not; null or
                    // non-numeric text throws NumberFormatException.
                    if (getAppVersionCode(mActivity) < Integer.valueOf(data.getResult().getVersionCode())) {
                        createDialog(mActivity,data);
                    } else {
                        if (isRecent) {
                            createRecentDialog(mActivity);
                        }
                    }
                }
            }

            // Failures are dropped without feedback, so to the user a failed check looks like one
            // with nothing to report.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onCompleted() {

            }
        });

    }

    private void createRecentDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("版本信息")
                .setMessage("亲，当前版本是最新了！")
                .setPositiveButton("好的", null)
                .show();
    }

    private void createDialog(final Context context, final ResponseQueryVerConfiguration result) {
        new AlertDialog.Builder(context)
                .setTitle("版本更新信息")
                .setMessage("亲，有最新的版本，更精彩的内容，快去更新吧！")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts from the raw path so that, if decoding throws, the undecoded path
                        // is still sent; decoding turns escapes such as %2F into a slash.
                        String url=result.getResult().getPath();
                        try {
                            url = URLDecoder.decode(result.getResult().getPath(), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            Debug.error("URLDecoder 异常");
                            e.printStackTrace();
                        }
                        String apkSavePath = TempSdCardConfig.SDCARD_CACHE_PATH_APKPATH;

                        // TempDownloadService receives the decoded url and the cache directory as
                        // the extras url and savePath.
                        Intent intent = new Intent(mActivity,TempDownloadService.class);
                        intent.putExtra("url",url);
                        intent.putExtra("savePath",apkSavePath);

                        Debug.error("url="+url);
                        Debug.error("apkSavePath="+apkSavePath);
                        mActivity.startService(intent);
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        })
        .show();
    }

    /**
     * 获取当前app的versionCode
     */
    public static int getAppVersionCode(Context context) {
        // Stays 0 if the package lookup fails, so any positive server versionCode then counts as
        // newer in checkForUpdate.
        int versionCode = 0;
        try {
            //获取软件版本号
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            Debug.error("versionCode="+versionCode);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }
    public static String getAppVersionName(Context context) {
        // Stays "0" if the lookup throws; a package with no versionName returns null instead.
        String versionCodeName = "0";
        try {
            //获取软件版本名
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCodeName = packageInfo.versionName;
            Debug.error("versionCode="+versionCodeName);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCodeName;
    }
}
