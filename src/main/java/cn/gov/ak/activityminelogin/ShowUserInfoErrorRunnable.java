/*
 * Shows the failure message in an info-style HUD, not an error HUD, over the user-info settings
 * activity; it is posted to the UI thread.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;

class ShowUserInfoErrorRunnable implements Runnable {

    final String message;
    final MineUserInfoSettingCallback callback;

    ShowUserInfoErrorRunnable(MineUserInfoSettingCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        SVProgressHUD.showInfoWithStatus(this.callback.activity, this.message);
    }
}
