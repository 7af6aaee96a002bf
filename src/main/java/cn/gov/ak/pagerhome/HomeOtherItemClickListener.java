/*
 * Opens the detail screen for a tapped row of the other pager's list, reading the matching entry
 * from dataList.
 */
package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

class HomeOtherItemClickListener implements AdapterView.OnItemClickListener {
    final HomeOtherPager pager;

    HomeOtherItemClickListener(HomeOtherPager pager) {
        this.pager = pager;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 2 maps to dataList index 0, while positions 0 and 1 have no entry and return
        // early.
        i = i - 2;
        if (i < 0) return;
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = pager.dataList.get(i);
        NavigationHelper.openDetail(pager.activity, item.GeneralId);
    }
}
