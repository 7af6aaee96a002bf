/*
 * Completes registration on the UI thread; only errCode 200 with a true result counts as success.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.progress.SVProgressHUD;
import cn.gov.ak.util.ToastUtils;

 class RegistSubmitResultRunnable implements Runnable {
  final RegistSubmitCallback callback;

  final int errCode;

  final Boolean success;

  final String errMsg;

  RegistSubmitResultRunnable(RegistSubmitCallback callback, int errCode, Boolean success,
      String errMsg) {
    this.callback = callback;
    this.errCode = errCode;
    this.success = success;
    this.errMsg = errMsg;
  }

  @Override public void run() {
    // Success shows a toast and closes the registration screen. A 200 with false, or any other
    // code, shows errMsg in an error HUD and keeps the screen open.
    if (errCode == 200) {
      if (success) {//注册成功
        ToastUtils.showToast("注册成功，请登录");
        callback.activity.finish();
      } else {
        SVProgressHUD.showErrorWithStatus(callback.activity, errMsg);
      }
    } else {
      SVProgressHUD.showErrorWithStatus(callback.activity, errMsg);
    }
  }
}
