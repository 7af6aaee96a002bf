package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second debounced click route into MineCollectActivity.onClick. Repeat taps inside the debounce
 * window are ignored.
 */
class CollectSecondClickListener extends DebouncingOnClickListener {
  final MineCollectActivity$$ViewBinder binder;
  final MineCollectActivity activity;

  CollectSecondClickListener(MineCollectActivity$$ViewBinder binder, MineCollectActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
};
