/*
 * Debounced click handler that forwards a click on its bound view to PolicyDetailActivity.onClick;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PolicyDetailClickListener extends DebouncingOnClickListener {
  private final PolicyDetailActivity$$ViewBinder binder;
  private final PolicyDetailActivity target;

  PolicyDetailClickListener(PolicyDetailActivity$$ViewBinder binder, PolicyDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
