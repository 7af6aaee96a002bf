/*
 * Relay bound by MineRestartPsdSuccessActivity$$ViewBinder to the go-home button. Where it
 * navigates is decided by the activity, not here.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Handles the go-home button on the success page, forwarding a debounced click to onClick.
 */
class RestartSuccessGoHomeClickListener extends DebouncingOnClickListener {
  final MineRestartPsdSuccessActivity$$ViewBinder binder;

  final MineRestartPsdSuccessActivity activity;

  RestartSuccessGoHomeClickListener(MineRestartPsdSuccessActivity$$ViewBinder binder, MineRestartPsdSuccessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Reached only for clicks that the base class lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
