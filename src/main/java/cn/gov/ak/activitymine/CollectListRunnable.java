package cn.gov.ak.activitymine;

import java.util.List;

/**
 * Runs on the UI thread and passes the received collection entries to showCollections.
 */
class CollectListRunnable implements Runnable {
    final CollectListCallback callback;
    final List collects;

    CollectListRunnable(CollectListCallback callback, List collects) {
        this.callback = callback;
        this.collects = collects;
    }

    @Override
    public void run() {
        callback.activity.showCollections(collects);
    }
}
