package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.baselib.BaseApp;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class PrefUtils {

    private static SharedPreferences prefs() {
        // Opened on every call. Android caches the instance per file name, so repeated opens are
        // cheap.
        return BaseApp.appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when the key is absent. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String v) {
        // apply writes to disk in the background, but the new value can be read at once.
        prefs().edit().putString(key, v).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean v) {
        prefs().edit().putBoolean(key, v).apply();
    }

    /** True once the user has agreed to the privacy protocol. */
    public static boolean isProtocolAgreed() {
        return getBoolean("is_agree_protect", false);
    }
}
