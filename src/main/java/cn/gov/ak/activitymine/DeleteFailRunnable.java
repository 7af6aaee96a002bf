/*
 * Shows the localized delete-error toast on the UI thread when the delete request fails, reading
 * the string through the callback's activity.
 */
package cn.gov.ak.activitymine;

import cn.gov.ak.R;
import cn.gov.ak.util.ToastUtils;

class DeleteFailRunnable implements Runnable {
    final DeleteCallback callback;

    DeleteFailRunnable(DeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showToast(callback.activity.getResources().getString(R.string.delete_error));
    }
}
