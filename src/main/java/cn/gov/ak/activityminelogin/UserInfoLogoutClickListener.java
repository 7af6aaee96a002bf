/*
 * Forwards logout-button clicks to MineUserInfoSettingActivity.onClick. The
 * DebouncingOnClickListener base ignores taps made right after an accepted one, so one burst shows
 * one dialog.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoLogoutClickListener extends DebouncingOnClickListener {
  final MineUserInfoSettingActivity$$ViewBinder binder;

  final MineUserInfoSettingActivity activity;

  UserInfoLogoutClickListener(MineUserInfoSettingActivity$$ViewBinder binder, MineUserInfoSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
