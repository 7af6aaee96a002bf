/*
 * Runnable that, on the UI thread, passes its captured item list to the activity's showResults,
 * reaching the activity through the callback's activity field.
 */
package cn.gov.ak.activityhome;

import java.util.List;

class CollectListUpdater implements Runnable {
    final CollectListCallback callback;
    final List items;

    CollectListUpdater(CollectListCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void run() {
        callback.activity.showResults(items);
    }
}
