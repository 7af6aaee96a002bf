/*
 * Shows short toasts through the application context and makes sure the show always runs on the
 * main thread, whatever thread calls it.
 */
package cn.gov.ak.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread; off the main thread the toast is posted to it.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posted tasks run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        ShowTask task = new ShowTask(msg);
        // On the main thread the toast is shown at once instead of waiting for the next loop pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    private static class ShowTask implements Runnable {

        private final String msg;

        ShowTask(String msg) {
            this.msg = msg;
        }

        @Override
        public void run() {
            // AppContext.getContext must already be set when this runs.
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
