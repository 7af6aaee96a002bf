/*
 * put and putCache both go through write and differ only in the expiry stamp they store. get reads
 * the whole file, parses the stamp and deletes the file only when it finds it expired, so a stale
 * entry stays on disk until it is read or the dir is cleared.
 */
package cn.gov.ak.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * String cache by key, one file per key in the data cache dir. The file holds the expiry time
 * (0 = never) on its first line and the value after it. Clearing the cache in Settings empties it.
 */
public class CacheUtils {

    private static final String CHARSET = "UTF-8";

    /**
     * The cached value, or null when the key is absent or has expired.
     */
    public static String get(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        String text;
        try {
            // A read failure is reported as a miss, not thrown.
            text = read(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        int split = text.indexOf('\n');
        // Only the first newline splits the file, so a value may itself contain newlines.
        long expiry = Long.parseLong(text.substring(0, split));
        // For example, putCache with keepMillis 60000 at time T stores T+60000. A get at T+60001
        // deletes the file and returns null.
        if (expiry != 0 && System.currentTimeMillis() > expiry) {
            file.delete();
            return null;
        }
        return text.substring(split + 1);
    }

    /**
     * Stores the value with no expiry.
     */
    public static void put(String value, String key) {
        write(value, key, 0);
    }

    /**
     * Stores the value for the given time in milliseconds.
     */
    public static void putCache(String value, String key, long keepMillis) {
        write(value, key, System.currentTimeMillis() + keepMillis);
    }

    private static void write(String value, String key, long expiry) {
        OutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so a second put for a key replaces both
            // its value and its expiry.
            out = new FileOutputStream(fileOf(key));
            // The stamp and the value go out in one UTF-8 write, matching the charset read uses.
            out.write((expiry + "\n" + value).getBytes(CHARSET));
        } catch (IOException e) {
            // A failed write is only logged, so callers cannot tell it apart from success.
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    private static String read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            // Bytes are collected first and decoded once, so a multi-byte character split across
            // two buffer reads stays intact.
            return bytes.toString(CHARSET);
        } finally {
            close(in);
        }
    }

    private static File fileOf(String key) {
        try {
            // URL-encoding turns any key into a valid file name; for example, "a/b c" becomes
            // "a%2Fb+c".
            return new File(CacheDirUtils.getDataCacheDir(), URLEncoder.encode(key, CHARSET));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
