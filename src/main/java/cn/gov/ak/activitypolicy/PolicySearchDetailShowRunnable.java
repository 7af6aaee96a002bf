/*
 * Runs on the UI thread to hand the search results list to PolicySearchDetailActivity.deliverList
 * for the activity held by the callback that created it.
 */
package cn.gov.ak.activitypolicy;

import java.util.List;

class PolicySearchDetailShowRunnable implements Runnable {
  private final PolicySearchDetailCallback callback;

  @SuppressWarnings("rawtypes")
  private final List objBeans;

  PolicySearchDetailShowRunnable(PolicySearchDetailCallback callback,
      List objBeans) {
    this.callback = callback;
    this.objBeans = objBeans;
  }

  @Override
  public void run() {
    PolicySearchDetailActivity.deliverList(callback.target, objBeans);
  }
}
