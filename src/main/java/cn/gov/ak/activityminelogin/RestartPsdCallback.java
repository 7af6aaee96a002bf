/*
 * Receives the password-reset reply and hands its Boolean result to RestartPsdSuccessRunnable on
 * the UI thread; failures go to RestartPsdFailHudRunnable.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

 class RestartPsdCallback extends ApiCallback {
  final MineRestartPsdActivity activity;

  RestartPsdCallback(MineRestartPsdActivity activity, Type type, boolean flag) {
    super(type, flag);
    this.activity = activity;
  }

  @Override public void onSuccess(int errCode, String errMsg, Object obj) {
    handleResetResult(errCode, errMsg, (Boolean) obj);
  }

  /**
   * errCode and errMsg are not passed on, so a false result shows the generic send_error text.
   */
  public void handleResetResult(int errCode, String errMsg, Boolean success) {
    activity.runOnUiThread(new RestartPsdSuccessRunnable(this, success));
  }

  @Override public void onFail(int errCode, final String errMsg) {
    activity.runOnUiThread(new RestartPsdFailHudRunnable(this, errMsg));
  }
}
