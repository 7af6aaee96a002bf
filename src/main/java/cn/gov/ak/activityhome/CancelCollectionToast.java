/*
 * Runnable that shows the fixed cancel-collection text through ToastUtils.
 * CancelCollectionCallback posts it with runOnUiThread so the toast is raised on the main thread.
 */
package cn.gov.ak.activityhome;

import cn.gov.ak.util.ToastUtils;

/**
 * Shows the same fixed text every time, whatever the request returned.
 */
class CancelCollectionToast implements Runnable {
    private final CancelCollectionCallback callback;

    CancelCollectionToast(CancelCollectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showToast("取消收藏");
    }
}
