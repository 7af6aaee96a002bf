/*
 * Relay set by PolicySearchDetailActivity$$ViewBinder on the time control. What choosing a time
 * does is left to PolicySearchDetailActivity.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap handler that forwards the tapped view, letting the activity's onClick branch on
 * it.
 */
class PolicySearchDetailTimeClickListener extends DebouncingOnClickListener {
  private final PolicySearchDetailActivity$$ViewBinder binder;
  private final PolicySearchDetailActivity target;

  PolicySearchDetailTimeClickListener(PolicySearchDetailActivity$$ViewBinder binder,
      PolicySearchDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Reached only for taps that the debounce base class accepts.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
