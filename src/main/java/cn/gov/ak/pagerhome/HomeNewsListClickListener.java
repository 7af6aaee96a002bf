/*
 * Item click handler for a HomeNewsPager news list: it opens the detail screen of the tapped row.
 */
package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

import java.util.List;

/**
 * Opens the detail of the tapped row in one of the news lists.
 */
class HomeNewsListClickListener implements AdapterView.OnItemClickListener {
    final HomeNewsPager pager;
    /**
     * The same list object the caller passed in, with no copy, so later changes to it are seen on
     * the next tap.
     */
    final List items;

    HomeNewsListClickListener(HomeNewsPager pager, List list) {
        this.pager = pager;
        items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position maps straight to items with no offset. Elements must be AreaMsgBean or the cast
        // throws.
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) items.get(i);
        // The pager's activity and the row's GeneralId go to NavigationHelper.openDetail, which
        // opens the detail.
        NavigationHelper.openDetail(pager.activity, item.GeneralId);
    }
}
