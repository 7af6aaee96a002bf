/*
 * Send-code button listener bound by MineGetPsdActivity$$ViewBinder. What a tap does is decided in
 * MineGetPsdActivity.onClick, not in this class.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the send-code button, forwarding to MineGetPsdActivity.onClick. Rapid
 * repeat taps are dropped by the base class.
 */
class GetPsdSendCodeClickListener extends DebouncingOnClickListener {
  final MineGetPsdActivity$$ViewBinder binder;

  final MineGetPsdActivity activity;

  GetPsdSendCodeClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called only for clicks that the base class lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
