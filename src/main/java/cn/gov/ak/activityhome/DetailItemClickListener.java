/*
 * Item tap handler for the detail page's related list. It reads the AreaMsgBean at the tapped
 * position from the same list that was bound and passes its GeneralId to
 * NavigationHelper.openDetail.
 */
package cn.gov.ak.activityhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

import java.util.List;

class DetailItemClickListener implements AdapterView.OnItemClickListener {
    final HomeMayorDetailWebActivity activity;
    final List list;

    DetailItemClickListener(HomeMayorDetailWebActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The raw List carries no element type, so this cast is the only check that each item is
        // an AreaMsgBean.
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean bean = (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) list.get(position);
        NavigationHelper.openDetail(activity, bean.GeneralId);
    }
}
