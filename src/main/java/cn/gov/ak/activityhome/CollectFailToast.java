/*
 * Runnable posted to the UI thread that hands the server message to ToastUtils.showToast. The
 * callback reference is only stored.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.util.ToastUtils;

class CollectFailToast implements Runnable {
    final CollectCallback callback;
    final String msg;

    CollectFailToast(CollectCallback callback, String msg) {
        this.callback = callback;
        this.msg = msg;
    }

    @Override
    public void run() {
        ToastUtils.showToast(msg);
    }
}
