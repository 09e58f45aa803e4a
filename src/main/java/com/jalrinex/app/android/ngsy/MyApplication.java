/*
 * Runs once when the app process starts, before any screen. It sets up, in order, the shared login
 * config, the global image loader with default settings, and push.
 */
package com.jalrinex.app.android.ngsy;

import android.app.Application;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：登录信息、图片加载、推送初始化
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TempLoginConfig.init(this);
        // ImageLoader.getInstance() must be initialised before any displayImage call, such as the
        // one in NetworkImageHolderView, so it is done here for every screen.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        JPushInterface.init(this);
    }
}
