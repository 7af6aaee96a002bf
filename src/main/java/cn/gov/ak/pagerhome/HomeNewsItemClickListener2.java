package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

import java.util.List;

/**
 * Opens a detail for taps on a second list, kept separate from the first.
 */
class HomeNewsItemClickListener2 implements AdapterView.OnItemClickListener {
    final HomeNewsPager pager;
    final List items;

    HomeNewsItemClickListener2(HomeNewsPager pager, List list) {
        this.pager = pager;
        items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position maps straight to items with no offset. Elements must be AreaMsgBean or the cast
        // throws.
        HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = (HomeInfo.ObjBean.AreaListBean.AreaMsgBean) items.get(i);
        NavigationHelper.openDetail(pager.activity, item.GeneralId);
    }
}
