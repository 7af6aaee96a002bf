package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to MineCollectActivity.onClick. Rapid repeat taps are dropped.
 */
class CollectFirstClickListener extends DebouncingOnClickListener {
  final MineCollectActivity$$ViewBinder binder;
  final MineCollectActivity activity;

  CollectFirstClickListener(MineCollectActivity$$ViewBinder binder, MineCollectActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
};
