/*
 * Debounced click handler that forwards a click on the bound search entry to
 * ServerDetailActivity.onClick; DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServerDetailClickListener extends DebouncingOnClickListener {
  private final ServerDetailActivity$$ViewBinder binder;
  private final ServerDetailActivity target;

  ServerDetailClickListener(ServerDetailActivity$$ViewBinder binder,
      ServerDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
