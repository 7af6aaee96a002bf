/*
 * Click relay from MineCollectActivity$$ViewBinder to MineCollectActivity for the edit control. It
 * holds both references and keeps no state of its own.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the edit toggle, forwarding to MineCollectActivity.onClick. Repeat taps
 * inside the debounce window are ignored.
 */
class CollectEditClickListener extends DebouncingOnClickListener {
  final MineCollectActivity$$ViewBinder binder;
  final MineCollectActivity activity;

  CollectEditClickListener(MineCollectActivity$$ViewBinder binder, MineCollectActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  /**
   * The clicked view is passed on unchanged for the activity to act on.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
};
