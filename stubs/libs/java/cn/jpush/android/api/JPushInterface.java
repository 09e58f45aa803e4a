// Stand-in for the JPush client cn.jpush.android.api.JPushInterface (not served by a registry): no push service; keeps the alias and tags on the device.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";

    /**
     * Does nothing here; the real JPush init starts the push service and registers the device.
     */
    public static void init(Context context) {
    }

    /** 保存别名与标签（null 表示不改），在主线程以 0 回调 */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        // Kept only in local preferences and always answered 0; real JPush registers them with its
        // server, which can fail with error codes.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        if (alias != null) {
            editor.putString("alias", alias);
        }
        if (tags != null) {
            editor.putString("tags", TextUtils.join(",", tags));
        }
        editor.apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(0, alias, tags == null ? null : new HashSet<>(tags));
                }
            }
        });
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
