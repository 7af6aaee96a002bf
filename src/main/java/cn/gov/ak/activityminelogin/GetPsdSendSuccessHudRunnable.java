/*
 * Shows the send_success HUD on the MineGetPsdActivity reached through result.callback. That is
 * the same activity whose countdown was just scheduled.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.R;
import cn.gov.ak.progress.SVProgressHUD;

/**
 * Posted through the activity handler after the countdown is scheduled, with the send_success
 * string.
 */
class GetPsdSendSuccessHudRunnable implements Runnable {
    
    /**
     * The result runnable that queued this one; it is used only to reach the activity.
     */
    final GetPsdSendResultRunnable result;

    GetPsdSendSuccessHudRunnable(GetPsdSendResultRunnable result) {
        this.result = result;
    }

    @Override
    public void run() {
        SVProgressHUD.showSuccessWithStatus(this.result.callback.activity, this.result.callback.activity.getResources().getString(R.string.send_success));
    }
}
