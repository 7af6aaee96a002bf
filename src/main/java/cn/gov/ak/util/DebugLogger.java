/*
 * Writes debug-level messages under one fixed log tag.
 */
package cn.gov.ak.util;

import android.util.Log;

/**
 * Debug output to the log; any thread.
 */
public class DebugLogger {

    private static final String TAG = "cn.gov.ak";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
