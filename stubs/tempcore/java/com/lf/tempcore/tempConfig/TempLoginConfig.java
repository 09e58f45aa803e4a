// Stand-in for the maker's base library com.lf.tempcore (not available): the logged-in user, kept in SharedPreferences.
package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.lf.tempcore.tempResponse.ResponseLoginInfo;

public class TempLoginConfig {
    private static final String PREFS_NAME = "temp_login_config";
    private static Context sContext;

    /** Application.onCreate 里调用 */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static String get(String key) {
        return prefs().getString(key, "");
    }

    public static void sf_saveLoginInfo(ResponseLoginInfo info) {
        ResponseLoginInfo.ResultEntity r = info.getResult();
        put("sueid", r.getMuseId());
        put("onlineKey", r.getMuseOnlineTag());
        put("phone", r.getMusePhone());
        put("userName", r.getMuseNickName());
        put("head", r.getMuseImage());
        put("birthday", r.getMuseBirthday());
    }

    public static boolean sf_getLoginState() {
        return prefs().getBoolean("loginState", false);
    }

    public static void sf_saveLoginState(boolean loggedIn) {
        prefs().edit().putBoolean("loginState", loggedIn).apply();
    }

    public static String sf_getSueid() {
        return get("sueid");
    }

    public static String sf_getOnLineKey() {
        return get("onlineKey");
    }

    public static String sf_getPassWord() {
        return get("password");
    }

    public static void sf_savePassword(String pwd) {
        put("password", pwd);
    }

    public static String sf_getUserPhone() {
        return get("phone");
    }

    public static void sf_savePhone(String phone) {
        put("phone", phone);
    }

    public static String sf_getUserName() {
        return get("userName");
    }

    public static void sf_saveusername(String name) {
        put("userName", name);
    }

    public static void sf_saveHead(String headImagePath) {
        put("head", headImagePath);
    }

    public static String sf_getBirthday() {
        return get("birthday");
    }

    public static void sf_saveLocation_status(boolean located) {
        prefs().edit().putBoolean("locationStatus", located).apply();
    }

    public static void sf_saveLocation_cityId(String cityId) {
        put("locationCityId", cityId);
    }

    public static void sf_saveLocation_lat_lng(String[] latLng) {
        put("locationLat", latLng[0]);
        put("locationLng", latLng[1]);
    }

    /** {纬度, 经度}; 没定位过时是 {"", ""} */
    public static String[] getLocationLatLng() {
        return new String[]{get("locationLat"), get("locationLng")};
    }

    public static void setJpshAlias(String alias, boolean isSet) {
        prefs().edit().putString("jpushAlias", alias).putBoolean("jpushAliasSet", isSet).apply();
    }
}
