/*
 * Shows the registration submit failure in an error HUD on the callback's activity. Unlike the
 * send-code failure, it re-enables no button.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;

 /**
  * Shows the message given to onFail as it is.
  */
 class RegistSubmitFailHudRunnable implements Runnable {
  final RegistSubmitCallback callback;

  final String errMsg;

  RegistSubmitFailHudRunnable(RegistSubmitCallback callback, String errMsg) {
    this.callback = callback;
    this.errMsg = errMsg;
  }

  @Override
  public void run() {
    SVProgressHUD.showErrorWithStatus(callback.activity, errMsg);
  }
}
