/*
 * Reset-button relay bound by MineRestartPsdActivity$$ViewBinder. The reset is left to the
 * activity's onClick, which gets the button view.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the reset button, forwarding to MineRestartPsdActivity.onClick. Rapid
 * repeat taps are dropped.
 */
class RestartPsdSubmitClickListener extends DebouncingOnClickListener {
  final MineRestartPsdActivity$$ViewBinder binder;

  final MineRestartPsdActivity activity;

  RestartPsdSubmitClickListener(MineRestartPsdActivity$$ViewBinder binder, MineRestartPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Invoked by the base class after its debounce check.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
