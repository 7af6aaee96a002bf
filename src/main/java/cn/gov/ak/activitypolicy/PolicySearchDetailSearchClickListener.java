/*
 * Search-button relay set by PolicySearchDetailActivity$$ViewBinder. What the search does is left
 * entirely to the activity's onClick.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap handler that passes the tapped view to the activity's shared onClick to pick the
 * action.
 */
class PolicySearchDetailSearchClickListener extends DebouncingOnClickListener {
  private final PolicySearchDetailActivity$$ViewBinder binder;
  private final PolicySearchDetailActivity target;

  PolicySearchDetailSearchClickListener(PolicySearchDetailActivity$$ViewBinder binder,
      PolicySearchDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * Called in place of onClick after the base class accepts the tap.
   */
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
