/*
 * Debounced listener for the mine_share_qq button. doClick forwards to MineShareActivity.onClick,
 * where that id selects SHARE_MEDIA.QQ.
 */
package cn.gov.ak.activitymine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareQqClickListener extends DebouncingOnClickListener {
  final MineShareActivity$$ViewBinder binder;
  final MineShareActivity activity;

  ShareQqClickListener(MineShareActivity$$ViewBinder binder, MineShareActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
};
