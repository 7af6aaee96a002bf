/*
 * Forwards taps on the two-right area to PolicyFragment.onClick; the ButterKnife debouncing base
 * class ignores repeat taps in quick succession, and the binder is only stored.
 */
package cn.gov.ak.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PolicyTwoRightClickListener extends DebouncingOnClickListener {
  final PolicyFragment$$ViewBinder binder;
  final PolicyFragment fragment;

  PolicyTwoRightClickListener(PolicyFragment$$ViewBinder binder,
      final PolicyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
