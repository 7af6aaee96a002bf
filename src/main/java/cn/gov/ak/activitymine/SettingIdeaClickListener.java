/*
 * Debounced click listener for the settings idea row. doClick forwards the view to
 * MineSettingActivity.onClick, which picks its action by the view's id.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingIdeaClickListener extends DebouncingOnClickListener {
  final MineSettingActivity$$ViewBinder binder;
  final MineSettingActivity activity;

  SettingIdeaClickListener(MineSettingActivity$$ViewBinder binder, MineSettingActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
};
