/*
 * Relay from a view bound by MineGetPsdActivity$$ViewBinder to MineGetPsdActivity. What clearing
 * does is left to the activity's onClick.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the phone field's clear button, forwarding to MineGetPsdActivity.onClick.
 */
class GetPsdClearClickListener extends DebouncingOnClickListener {
  final MineGetPsdActivity$$ViewBinder binder;

  final MineGetPsdActivity activity;

  GetPsdClearClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Reached only after the base class has accepted the click.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
