/*
 * Receives the policy search response as an array of PolicySearchInfo.ObjBean, wraps it in a list
 * and posts a PolicySearchDetailShowRunnable to the activity's UI thread. Failures are ignored.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.api.ApiCallback;
import cn.gov.ak.bean.PolicySearchInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

class PolicySearchDetailCallback extends ApiCallback<PolicySearchInfo.ObjBean[]> {
  final PolicySearchDetailActivity target;

  PolicySearchDetailCallback(PolicySearchDetailActivity target, Type type, boolean flag) {
    super(type, flag);
    this.target = target;
  }

  @Override
  public void onFail(int statusCode, String errorMessage) {
  }

  @Override
  public void onSuccess(int statusCode, String msg, PolicySearchInfo.ObjBean[] beans) {
    handleBeans(statusCode, msg, beans);
  }

  public void handleBeans(int statusCode, String msg, PolicySearchInfo.ObjBean[] beans) {
    // A null array posts nothing, but an empty array still posts an empty list. Arrays.asList
    // gives a fixed-size view over the array, so that list cannot grow or shrink.
    if (beans != null) {
      List list = Arrays.asList(beans);
      target.runOnUiThread(new PolicySearchDetailShowRunnable(this, list));
    }
  }
}
