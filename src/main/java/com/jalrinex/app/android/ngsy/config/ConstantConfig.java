package com.jalrinex.app.android.ngsy.config;

/**
 * 第三方配置
 */
public class ConstantConfig {
    /** 微信 AppID（支付页从服务器取到后写入） */
    public static String APPID_weixin;
}
