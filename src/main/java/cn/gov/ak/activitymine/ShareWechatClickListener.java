/*
 * Debounced listener for the mine_share_wchat button. doClick forwards to
 * MineShareActivity.onClick, which shares to SHARE_MEDIA.WEIXIN for that id.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWechatClickListener extends DebouncingOnClickListener {
  final MineShareActivity$$ViewBinder binder;
  final MineShareActivity activity;

  ShareWechatClickListener(MineShareActivity$$ViewBinder binder, MineShareActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
};
