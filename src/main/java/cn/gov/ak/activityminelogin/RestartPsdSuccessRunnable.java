/*
 * Acts on the password-reset result on the UI thread.
 */
package cn.gov.ak.activityminelogin;

import android.content.Intent;

import cn.gov.ak.R;
import cn.gov.ak.progress.SVProgressHUD;
import cn.gov.ak.util.AppContext;

class RestartPsdSuccessRunnable implements Runnable {
  final RestartPsdCallback callback;

  final Boolean success;

  RestartPsdSuccessRunnable(RestartPsdCallback callback, Boolean success) {
    this.callback = callback;
    this.success = success;
  }

  @Override
  public void run() {
    if (success) {//跳转到重置成功页面
      // The reset screen stays open here; MineRestartPsdSuccessActivity's login button later asks
      // ActivityStack to finish it.
      Intent intent = new Intent(AppContext.getContext(), MineRestartPsdSuccessActivity.class);
      callback.activity.startActivity(intent);
    } else {
      // A false result shows the send_error string rather than the server's message.
      SVProgressHUD.showErrorWithStatus(callback.activity,
          callback.activity.getResources().getString(R.string.send_error));
    }
  }
}
