/*
 * Handles taps on the leader page's area lists. It looks up the tapped row in the same list the
 * adapter was built from and passes that item's GeneralId, with the activity, to
 * NavigationHelper.openDetail.
 */
package cn.gov.ak.activityhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

import java.util.List;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final LeaderDetailActivity activity;
    final List areaList;

    AreaItemClickListener(LeaderDetailActivity activity, List areaList) {
        this.activity = activity;
        this.areaList = areaList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes areaList directly, so this list must be the exact list given to the
        // adapter.
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean bean = (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) areaList.get(position);
        NavigationHelper.openDetail(activity, bean.GeneralId);
    }
}
