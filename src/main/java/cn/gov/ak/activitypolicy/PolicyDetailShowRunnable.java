/*
 * Runs on the UI thread after a successful policy detail request and passes the response's
 * Area2.AreaMsg list to PolicyDetailActivity.deliverList for the callback's activity.
 */
package cn.gov.ak.activitypolicy;

import cn.gov.ak.bean.HomePagerAreaMsgInfo;

class PolicyDetailShowRunnable implements Runnable {
  private final PolicyDetailCallback callback;

  private final HomePagerAreaMsgInfo.ObjBean objBean;

  PolicyDetailShowRunnable(PolicyDetailCallback callback,
      HomePagerAreaMsgInfo.ObjBean objBean) {
    this.callback = callback;
    this.objBean = objBean;
  }

  @Override
  public void run() {
    PolicyDetailActivity.deliverList(callback.target, objBean.Area2.AreaMsg);
  }
}
