/*
 * Shows the update failure's message in an error HUD over the user-info settings activity;
 * MineUserInfoUpdateCallback runs it on the UI thread.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;

class ShowUserInfoFailHudRunnable implements Runnable {

    final MineUserInfoUpdateCallback callback;
    final String message;

    ShowUserInfoFailHudRunnable(MineUserInfoUpdateCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        SVProgressHUD.showErrorWithStatus(this.callback.activity, this.message);
    }
}
