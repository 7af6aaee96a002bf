/*
 * Opens the detail screen for a tapped list row by mapping the row position to an entry in the
 * pager's items list and passing that entry's GeneralId to the navigation helper.
 */
package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

class HomeGongGaoItemClickListener implements AdapterView.OnItemClickListener {
    final HomeGongGaoPager pager;

    HomeGongGaoItemClickListener(HomeGongGaoPager pager) {
        this.pager = pager;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // The position is shifted down by two, so position 2 reads items index 0. Positions 0 and
        // 1 have no entry and return early.
        i = i - 2;
        if (i < 0) return;
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = pager.items.get(i);
        NavigationHelper.openDetail(pager.activity, item.GeneralId);
    }
}
