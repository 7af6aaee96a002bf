/*
 * Application subclass that saves its context in a static field during onCreate, so static helpers
 * such as toasts, image loading and the cache dirs can reach a Context without being passed one.
 */
package cn.gov.ak.util;

import android.app.Application;
import android.content.Context;
import android.view.View;

/**
 * The application. Keeps the application context for code that has no Context of its own.
 */
public class AppContext extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line runs, so the helpers that use it only work once
        // the application has been created.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Inflates the layout with no parent and returns its root.
     */
    public static View inflateView(int layoutId) {
        return View.inflate(context, layoutId, null);
    }
}
