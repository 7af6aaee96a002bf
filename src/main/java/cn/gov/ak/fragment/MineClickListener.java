/*
 * Connects a MineFragment view to the fragment's onClick through ButterKnife's debouncing base
 * class.
 */
package cn.gov.ak.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops rapid repeat clicks, then doClick forwards the view to
 * fragment.onClick.
 */
class MineClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debounce flag is shared by all its listeners, so a tap on another bound view
    // in the same frame is dropped too.
    fragment.onClick(view);
  }
}
