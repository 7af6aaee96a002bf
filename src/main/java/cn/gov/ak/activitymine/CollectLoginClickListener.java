/*
 * Click relay that MineCollectActivity$$ViewBinder sets on the login prompt. It holds the binder
 * and the MineCollectActivity it calls.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the go-to-login prompt, forwarding to MineCollectActivity.onClick. Rapid
 * repeat taps are dropped.
 */
class CollectLoginClickListener extends DebouncingOnClickListener {
  final MineCollectActivity$$ViewBinder binder;
  final MineCollectActivity activity;

  CollectLoginClickListener(MineCollectActivity$$ViewBinder binder, MineCollectActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  /**
   * Called by the debounce base class only for taps it accepts.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
};
