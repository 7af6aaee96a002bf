package cn.gov.ak.activitypolicy;

import java.util.List;

/**
 * Delivers the search results to the activity on the main thread.
 */
class PolicySearchDetailShowRunnable implements Runnable {
  private final PolicySearchDetailCallback target;

  @SuppressWarnings("rawtypes")
  private final List objBeans;

  PolicySearchDetailShowRunnable(PolicySearchDetailCallback target,
      List objBeans) {
    this.target = target;
    this.objBeans = objBeans;
  }

  @Override
  public void run() {
    PolicySearchDetailActivity.deliverList(target.target, objBeans);
  }
}
