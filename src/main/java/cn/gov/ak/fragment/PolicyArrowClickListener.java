/*
 * Debounced click listener for a PolicyFragment view; it forwards each accepted click to the
 * fragment's common onClick handler.
 */
package cn.gov.ak.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PolicyArrowClickListener extends DebouncingOnClickListener {
  /**
   * Kept alongside the fragment, but doClick uses only the fragment.
   */
  final PolicyFragment$$ViewBinder binder;
  final PolicyFragment fragment;

  PolicyArrowClickListener(PolicyFragment$$ViewBinder binder,
      final PolicyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base class turns a rapid double tap into one click; the view id picks the
   * branch in onClick.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
