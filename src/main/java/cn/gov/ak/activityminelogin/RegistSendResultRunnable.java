/*
 * Applies the send-code result on the UI thread, either starting the countdown or reporting
 * failure.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.R;
import cn.gov.ak.progress.SVProgressHUD;

class RegistSendResultRunnable implements Runnable {
  final RegistSendCodeCallback callback;

  final Boolean success;

  RegistSendResultRunnable(RegistSendCodeCallback callback, Boolean success) {
    this.callback = callback;
    this.success = success;
  }

  @Override
  public void run() {
    if (success) {
      // The first countdown tick runs one second after the code is sent, alongside a success HUD.
      callback.activity.handler.postDelayed(callback.activity.countdownTask, 1000);
      callback.activity.handler.post(new RegistSendSuccessHudRunnable(this));
    } else {
      SVProgressHUD.showErrorWithStatus(callback.activity,
          callback.activity.getResources().getString(R.string.send_error));
      // On failure the button is enabled again so the user can retry.
      callback.activity.mineLoginImgGetnumber.setEnabled(true);
    }
  }
}
