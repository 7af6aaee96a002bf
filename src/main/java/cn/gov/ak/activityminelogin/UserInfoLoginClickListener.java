/*
 * Forwards login-button clicks to MineUserInfoSettingActivity.onClick. Through
 * DebouncingOnClickListener, rapid repeated taps give a single call instead of opening several
 * login screens.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoLoginClickListener extends DebouncingOnClickListener {
  final MineUserInfoSettingActivity$$ViewBinder binder;

  final MineUserInfoSettingActivity activity;

  UserInfoLoginClickListener(MineUserInfoSettingActivity$$ViewBinder binder, MineUserInfoSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
