/*
 * Relay bound by MineRestartPsdSuccessActivity$$ViewBinder to the login button. It keeps the
 * binder and the activity and adds no logic of its own.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Handles the login button on the success page. The debounce keeps repeated taps from starting two
 * login screens.
 */
class RestartSuccessLoginClickListener extends DebouncingOnClickListener {
  final MineRestartPsdSuccessActivity$$ViewBinder binder;

  final MineRestartPsdSuccessActivity activity;

  RestartSuccessLoginClickListener(MineRestartPsdSuccessActivity$$ViewBinder binder, MineRestartPsdSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called by the base class with the button view for each accepted tap.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
