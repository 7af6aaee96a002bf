/*
 * Receives the reply to the registration submit request and hands it to the UI thread. errCode and
 * errMsg are kept so the result runnable can show the server's message.
 */
package cn.gov.ak.activityminelogin;

import cn.gov.ak.api.ApiCallback;

import java.lang.reflect.Type;

class RegistSubmitCallback extends ApiCallback {
  final MineRegistActivity activity;

  RegistSubmitCallback(MineRegistActivity activity, Type type, boolean flag) {
    super(type, flag);
    this.activity = activity;
  }

  @Override public void onSuccess(int errCode, String errMsg, Object obj) {
    // obj is cast to Boolean, the type this request's reply is parsed into.
    handleSubmitResult(errCode, errMsg, (Boolean) obj);
  }

  public void handleSubmitResult(int errCode, String errMsg, Boolean success) {
    activity.runOnUiThread(new RegistSubmitResultRunnable(this, errCode, success, errMsg));
  }

  @Override public void onFail(int errCode, final String errMsg) {
    activity.runOnUiThread(new RegistSubmitFailHudRunnable(this, errMsg));
  }
}
