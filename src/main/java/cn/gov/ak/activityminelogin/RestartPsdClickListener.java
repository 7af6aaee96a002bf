package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to MineRestartPsdActivity.onClick. Rapid repeat taps are dropped.
 */
class RestartPsdClickListener extends DebouncingOnClickListener {
  final MineRestartPsdActivity$$ViewBinder binder;

  final MineRestartPsdActivity activity;

  RestartPsdClickListener(MineRestartPsdActivity$$ViewBinder binder, MineRestartPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
