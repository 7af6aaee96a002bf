/*
 * Header tap handler for the leader page. When showMayorInfo has stored a header entry, its
 * GeneralId goes to NavigationHelper.openLeaderDetail; otherwise the tap does nothing.
 */
package cn.gov.ak.activityhome;

import android.view.View;

import cn.gov.ak.util.NavigationHelper;

class MayorClickListener implements View.OnClickListener {
    final LeaderDetailActivity activity;

    MayorClickListener(LeaderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mayorAreaMsg != null) {
            NavigationHelper.openLeaderDetail(activity, activity.mayorAreaMsg.GeneralId);
        }
    }
}
