package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second bound view of MineGetPsdActivity, also forwarding a debounced click to onClick.
 */
class GetPsdAltClickListener extends DebouncingOnClickListener {
  final MineGetPsdActivity$$ViewBinder binder;

  final MineGetPsdActivity activity;

  GetPsdAltClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
