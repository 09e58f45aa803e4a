// Stand-in for the maker's base library com.lf.tempcore (not available): take a photo or pick one through Android intents.
package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.lf.tempcore.tempConfig.TempSdCardConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用法: startActivityForResult(makeCaptureIntent(params), 86) 或 (makeGalleryIntent(params), 87),
 * onActivityResult 里调用 onResult(handler, requestCode, resultCode, data)。
 * 拍照的文件放在 TempSdCardConfig.SDCARD_CACHE_PATH (相机应用能写), 相册选的图片复制到缓存目录
 * (Android 上 java.io.tmpdir 就是应用的 cache 目录)。
 */
public class TempPKHelper {
    private static final int REQUEST_CAPTURE = 86;
    private static final int REQUEST_GALLERY = 87;
    /** 压缩后的最长边 */
    private static final int MAX_SIDE = 1280;

    public static Intent makeCaptureIntent(TempPKParams params) {
        try {
            File dir = new File(TempSdCardConfig.SDCARD_CACHE_PATH);
            dir.mkdirs();
            params.uri = Uri.fromFile(File.createTempFile("pk_", ".jpg", dir));
        } catch (IOException e) {
            throw new IllegalStateException("cannot create the photo file", e);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
        return intent;
    }

    public static Intent makeGalleryIntent(TempPKParams params) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    /** 不是拍照/相册的 requestCode 不处理 */
    public static void onResult(TempPKHandler handler, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.onCancel();
            return;
        }
        TempPKParams params = handler.getPkParams();
        try {
            File file;
            if (requestCode == REQUEST_CAPTURE) {
                file = new File(params.uri.getPath());
            } else {
                if (data == null || data.getData() == null) {
                    handler.onFailed("没有选择图片");
                    return;
                }
                file = File.createTempFile("pk_", ".jpg");
                InputStream in = handler.getContext().getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
                out.close();
            }
            if (params.compress) {
                compress(file);
            }
            params.uri = Uri.fromFile(file);
            handler.onSucceed(params.uri);
        } catch (Exception e) {
            handler.onFailed("图片读取失败: " + e.getMessage());
        }
    }

    /** 缩到最长边 MAX_SIDE 以内, 存成 JPEG (质量 80), 替换原文件 */
    private static void compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.close();
        bitmap.recycle();
    }

    /** 删除缓存的图片文件, uri 可为 null */
    public static void clearCachedByUri(Uri uri) {
        if (uri != null && "file".equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
        }
    }
}
