package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;
import cn.gov.ak.util.ToastUtils;

/**
 * Closes the loading overlay and toasts the server message for a login response whose code is not
 * 200.
 */
class ShowLoginMessageRunnable implements Runnable {
    final MineLoginCallback callback;

    final String message;

    ShowLoginMessageRunnable(MineLoginCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        SVProgressHUD.dismiss(this.callback.activity);
        ToastUtils.showToast(this.message);
    }
}
