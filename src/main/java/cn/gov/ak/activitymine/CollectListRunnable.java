/*
 * Runs on the UI thread to pass a fetched favourites list to the activity's showCollections. It
 * holds the callback only to reach that activity.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.bean.CollectInfo;

import java.util.List;

class CollectListRunnable implements Runnable {
    final CollectListCallback callback;
    final List<CollectInfo.ObjBean> collects;

    CollectListRunnable(CollectListCallback callback, List<CollectInfo.ObjBean> collects) {
        this.callback = callback;
        this.collects = collects;
    }

    @Override
    public void run() {
        callback.activity.showCollections(collects);
    }
}
