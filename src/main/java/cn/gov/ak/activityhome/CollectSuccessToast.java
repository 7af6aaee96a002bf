/*
 * Runnable that shows a fixed success message through ToastUtils.showToast when a collect request
 * returns true.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.util.ToastUtils;

class CollectSuccessToast implements Runnable {
    final CollectCallback callback;

    CollectSuccessToast(CollectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showToast("收藏成功");
    }
}
