/*
 * Help-link relay bound by MineRestartPsdActivity$$ViewBinder. It keeps no state and leaves the
 * response to MineRestartPsdActivity.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the help link of the reset screen. It also forwards to onClick, which
 * tells the views apart by id.
 */
class RestartPsdHelpClickListener extends DebouncingOnClickListener {
  final MineRestartPsdActivity$$ViewBinder binder;

  final MineRestartPsdActivity activity;

  RestartPsdHelpClickListener(MineRestartPsdActivity$$ViewBinder binder,
      MineRestartPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called by the debounce base class only for taps it accepts.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
