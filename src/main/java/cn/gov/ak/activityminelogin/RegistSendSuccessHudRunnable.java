/*
 * Shows the send_success HUD on the registration activity after a code was sent. It reaches that
 * activity through the parent RegistSendResultRunnable's callback.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.R;
import cn.gov.ak.progress.SVProgressHUD;

/**
 * Posted through the same handler right after the countdown is scheduled.
 */
class RegistSendSuccessHudRunnable implements Runnable {

  /**
   * The result runnable that posted this one; it is used only to reach the activity.
   */
  final RegistSendResultRunnable parent;

  RegistSendSuccessHudRunnable(RegistSendResultRunnable parent) {
    this.parent = parent;
  }

  @Override public void run() {
    SVProgressHUD.showSuccessWithStatus(parent.callback.activity,
        parent.callback.activity.getResources().getString(R.string.send_success));
  }
}
