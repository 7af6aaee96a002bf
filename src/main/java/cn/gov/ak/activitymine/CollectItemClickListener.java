/*
 * Opens the detail page for a tapped favourites row. It picks the leader-detail screen when the
 * item's ApiUrl contains "leaderhtml" and the general detail screen otherwise.
 */
package cn.gov.ak.activitymine;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.CollectInfo;
import cn.gov.ak.util.NavigationHelper;

class CollectItemClickListener implements AdapterView.OnItemClickListener {
    final MineCollectActivity activity;

    CollectItemClickListener(MineCollectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted down by one, so position 0 has no entry and is ignored;
        // position 3 maps to collects index 2.
        position = position - 1;
        if (position >= 0) {
            CollectInfo.ObjBean info = activity.collects.get(position);
            if (info.ApiUrl != null && info.ApiUrl.contains("leaderhtml")) {
                NavigationHelper.openLeaderDetail(activity, info.GeneralId);
            } else {
                NavigationHelper.openDetail(activity, info.GeneralId);
            }
        }
    }
}
