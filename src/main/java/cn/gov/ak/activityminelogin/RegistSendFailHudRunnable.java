/*
 * Reports a failed registration send-code request with an error HUD. It then re-enables the
 * get-number button so the user can ask for a code again.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;

/**
 * Shows the message given to onFail as it is.
 */
class RegistSendFailHudRunnable implements Runnable {
  final RegistSendCodeCallback callback;

  final String errMsg;

  RegistSendFailHudRunnable(RegistSendCodeCallback callback, String errMsg) {
    this.callback = callback;
    this.errMsg = errMsg;
  }

  @Override
  public void run() {
    SVProgressHUD.showErrorWithStatus(callback.activity, errMsg);
    callback.activity.mineLoginImgGetnumber.setEnabled(true);
  }
}
