// Stand-in for the maker's base library com.lf.tempcore (not available): downloads the update APK, then opens the installer.
package com.lf.tempcore.tempService;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.squareup.okhttp.HttpUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * extras: "url" 下载地址, "savePath" 保存的文件路径。
 * 设置了系统属性 ngsy.server 时, 下载地址按 TempRemoteApiFactory.toServer 改发到它。
 */
public class TempDownloadService extends IntentService {
    private static final String TAG = "TempDownloadService";

    public TempDownloadService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        HttpUrl url = TempRemoteApiFactory.toServer(HttpUrl.parse(intent.getStringExtra("url")));
        File file = new File(intent.getStringExtra("savePath"));
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection conn = (HttpURLConnection) url.url().openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
            conn.disconnect();
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + url, e);
            return;
        }
        // 打开安装界面
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }
}
