/*
 * Receives the reply to the registration send-code request and moves its handling onto the UI
 * thread through runOnUiThread.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

class RegistSendCodeCallback extends ApiCallback {
  final MineRegistActivity activity;

  RegistSendCodeCallback(MineRegistActivity activity, Type type, boolean flag) {
    super(type, flag);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int errCode, String errMsg, Object obj) {
    handleSendResult(errCode, errMsg, (Boolean) obj);
  }

  /**
   * Only success is passed on; errCode and errMsg are not read here.
   */
  public void handleSendResult(int errCode, String errMsg, Boolean success) {
    activity.runOnUiThread(new RegistSendResultRunnable(this, success));
  }

  @Override
  public void onFail(int errCode, final String errMsg) {
    activity.runOnUiThread(new RegistSendFailHudRunnable(this, errMsg));
  }
}
