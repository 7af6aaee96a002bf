/*
 * Relay set by PolicySearchDetailActivity$$ViewBinder on the type control. This class keeps no
 * state and adds no logic.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap handler that passes the tapped view on, so the activity's onClick can tell which
 * control fired.
 */
class PolicySearchDetailTypeClickListener extends DebouncingOnClickListener {
  private final PolicySearchDetailActivity$$ViewBinder binder;
  private final PolicySearchDetailActivity target;

  PolicySearchDetailTypeClickListener(PolicySearchDetailActivity$$ViewBinder binder,
      PolicySearchDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Invoked by the base class with the tapped view after its debounce check.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
