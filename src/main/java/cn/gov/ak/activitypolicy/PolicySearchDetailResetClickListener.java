/*
 * Reset-button relay set by PolicySearchDetailActivity$$ViewBinder. It keeps no state, and what
 * resetting clears is decided in PolicySearchDetailActivity.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap handler that forwards the tapped view to the activity's onClick, which picks the
 * action by view.
 */
class PolicySearchDetailResetClickListener extends DebouncingOnClickListener {
  private final PolicySearchDetailActivity$$ViewBinder binder;
  private final PolicySearchDetailActivity target;

  PolicySearchDetailResetClickListener(PolicySearchDetailActivity$$ViewBinder binder,
      PolicySearchDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Invoked by the debounce base class only for taps it accepts.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
