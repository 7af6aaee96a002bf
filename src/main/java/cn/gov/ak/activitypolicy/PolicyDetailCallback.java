/*
 * Turns a successful API response into a screen update for PolicyDetailActivity. onSuccess casts
 * the result to HomePagerAreaMsgInfo.ObjBean, and handleResult posts a PolicyDetailShowRunnable to
 * the activity's UI thread. Failures are ignored.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.HomePagerAreaMsgInfo;

import java.lang.reflect.Type;

class PolicyDetailCallback extends ApiCallback {
  final PolicyDetailActivity target;

  PolicyDetailCallback(PolicyDetailActivity target, Type type,
      boolean flag) {
    super(type, flag);
    this.target = target;
  }

  @Override
  public void onFail(int statusCode, String errorMessage) {
  }

  @Override
  public void onSuccess(int statusCode, String msg, Object result) {
    handleResult(statusCode, msg, (HomePagerAreaMsgInfo.ObjBean) result);
  }

  public void handleResult(int statusCode, String msg, HomePagerAreaMsgInfo.ObjBean objBean) {
    // A null body or a null Area2 leaves the screen unchanged. The runnable reads Area2.AreaMsg,
    // so Area2 must be non-null before posting.
    if (objBean != null && objBean.Area2 != null) {
      target.runOnUiThread(new PolicyDetailShowRunnable(this, objBean));
    }
  }
}
