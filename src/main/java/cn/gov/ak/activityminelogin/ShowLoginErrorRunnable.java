/*
 * Shows a login transport failure's message in an error HUD over the login activity;
 * MineLoginCallback posts it to the UI thread.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;

class ShowLoginErrorRunnable implements Runnable {
    final MineLoginCallback callback;
    final String message;

    ShowLoginErrorRunnable(MineLoginCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        SVProgressHUD.showErrorWithStatus(this.callback.activity, this.message);
    }
}
