/*
 * Opens the detail screen for a tapped row by reading the entry at the raw position from the list
 * given at construction.
 */
package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

import java.util.List;

class HomeMayorItemClickListener implements AdapterView.OnItemClickListener {
    final HomeMayorPager pager;
    final List items;

    HomeMayorItemClickListener(HomeMayorPager pager, List items) {
        this.pager = pager;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // No offset is applied here, unlike the other list listeners. The raw list is cast per
        // item, so it must hold AreaMsgBean entries in row order.
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) items.get(i);
        NavigationHelper.openDetail(pager.activity, item.GeneralId);
    }
}
