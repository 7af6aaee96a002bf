/*
 * Returns named subdirectories of the app's internal cache dir and creates each one on first
 * access. WebView files, Picasso images and CacheUtils entries are kept apart in these
 * subdirectories.
 */
package cn.gov.ak.util;

import java.io.File;

/**
 * The app's three cache dirs, side by side in its cache dir: general (WebView), image and data
 * (CacheUtils). Each is created when asked for.
 */
public class CacheDirUtils {

    public static File getCacheDir() {
        return dir("app");
    }

    /**
     * Picasso's disk cache.
     */
    public static File getImageCacheDir() {
        return dir("picasso-cache");
    }

    public static File getDataCacheDir() {
        return dir("data");
    }

    private static File dir(String name) {
        // AppContext.onCreate must already have run, or getContext is null here.
        File dir = new File(AppContext.getContext().getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
