/*
 * Debounced listener for a MineFragment view; it sends the click to the fragment's common onClick.
 */
package cn.gov.ak.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Repeat clicks are debounced first; doClick then forwards the view to fragment.onClick.
 */
class MineHelpClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  MineHelpClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's one handler serves every bound view and branches on the view it receives.
    fragment.onClick(view);
  }
}
