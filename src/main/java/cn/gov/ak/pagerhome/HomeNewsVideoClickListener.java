/*
 * Item click handler for the video grid of HomeNewsPager: it opens the tapped video's detail
 * screen.
 */
package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

import java.util.List;

/**
 * Opens the detail of the tapped video in the grid.
 */
class HomeNewsVideoClickListener implements AdapterView.OnItemClickListener {
    final HomeNewsPager pager;
    /**
     * Kept by reference, not copied, so it must stay in step with the grid's adapter positions.
     */
    final List items;

    HomeNewsVideoClickListener(HomeNewsPager pager, List list) {
        this.pager = pager;
        items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position indexes items with no header offset. Each element must be an AreaMsgBean for
        // the cast.
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) items.get(i);
        // The row's GeneralId and the pager's activity are passed to NavigationHelper.openDetail.
        NavigationHelper.openDetail(pager.activity, item.GeneralId);
    }
}
