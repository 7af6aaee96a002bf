/*
 * Shows a failed password-reset message in an error HUD on the RestartPsdCallback's activity. It
 * changes no view state.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;

 /**
  * Shows the message given to onFail as it is.
  */
 class RestartPsdFailHudRunnable implements Runnable {
  final RestartPsdCallback callback;

  final String errMsg;

  RestartPsdFailHudRunnable(RestartPsdCallback callback, String errMsg) {
    this.callback = callback;
    this.errMsg = errMsg;
  }

  @Override public void run() {
    SVProgressHUD.showErrorWithStatus(callback.activity, errMsg);
  }
}
