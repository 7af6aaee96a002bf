/*
 * Runnable posted for a failed like request that hands the server message to ToastUtils.showToast.
 * The callback is only stored.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.util.ToastUtils;

class LikeFailToast implements Runnable {
    final LikeCallback callback;
    final String msg;

    LikeFailToast(LikeCallback callback, String msg) {
        this.callback = callback;
        this.msg = msg;
    }

    @Override
    public void run() {
        ToastUtils.showToast(msg);
    }
}
