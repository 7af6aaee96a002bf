/*
 * Static getters and setters over one private SharedPreferences file, which is looked up by name
 * on every call.
 */
package cn.gov.ak.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (SharedPreferences "config").
 */
public class PrefUtils {

    private static final String NAME = "config";

    public static void put(Context context, String key, boolean value) {
        // apply writes to disk in the background, but getters see the new value at once.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        // Reading a key stored under another type throws ClassCastException.
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
