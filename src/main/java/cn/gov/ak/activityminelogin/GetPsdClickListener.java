package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to MineGetPsdActivity.onClick. Rapid repeat taps are dropped by the
 * base class.
 */
class GetPsdClickListener extends DebouncingOnClickListener {
  final MineGetPsdActivity$$ViewBinder binder;

  final MineGetPsdActivity activity;

  GetPsdClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
