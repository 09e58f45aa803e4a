/*
 * Builds the absolute addresses used for images and pages. Each one is passed through a rewrite of
 * scheme, host and port toward the configured server.
 */
package com.jalrinex.app.android.ngsy.config;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.squareup.okhttp.HttpUrl;

/**
 * 服务器地址配置：图片地址、网页地址。
 * 设置了系统属性 ngsy.server（如 http://127.0.0.1:8087）时，所有地址的协议、主机、端口都换成它，路径和参数不变。
 */
public class BaseUriConfig {
    /** 服务器地址（图片也从这里取） */
    private static final String BASE_URL = "http://203.0.113.1:8087/farming/";

    /**
     * 图片 key（如 goodsimg/1.jpg?imageMogr2/thumbnail/400x400）转成完整地址；已是完整地址的只换服务器
     */
    public static String makeImageUrl(String key) {
        if (key == null) {
            // Returns an empty string rather than null, so callers such as the image loader never
            // receive null.
            return "";
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return toServer(key);
        }
        // Example: the key "/goodsimg/1.jpg" loses its leading slash and becomes BASE_URL +
        // "goodsimg/1.jpg", so no double slash appears after "farming/".
        return toServer(BASE_URL + (key.startsWith("/") ? key.substring(1) : key));
    }

    /**
     * 按 ngsy.server 改写地址的协议、主机、端口（见 TempRemoteApiFactory.toServer）；不是 http 地址时原样返回
     */
    public static String toServer(String url) {
        // HttpUrl.parse returns null for anything that is not an http or https URL, so such
        // strings, and null itself, come back unchanged.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        return httpUrl == null ? url : TempRemoteApiFactory.toServer(httpUrl).toString();
    }
}
