/*
 * Pull-to-refresh handler that calls requestMayorInfo again. The spinner stops in showMayorInfo or
 * in MayorInfoCallback.onFail.
 */
package cn.gov.ak.activityhome;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LeaderDetailActivity activity;

    RefreshListener(LeaderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestMayorInfo();
    }
}
