/*
 * Turns each pull-to-refresh gesture on the policy page into a new PublicIndex request through
 * requestPolicy.
 */
package cn.gov.ak.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class PolicyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final PolicyFragment fragment;

  PolicyRefreshListener(final PolicyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.requestPolicy();
  }
}
