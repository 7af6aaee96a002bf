/*
 * Opens the detail screen for a tapped row of the government pager's list: it looks the item up in
 * pager.listItems and passes its GeneralId to NavigationHelper.openDetail.
 */
package cn.gov.ak.pagerhome;

import android.view.View;
import android.widget.AdapterView;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

class GovItemClickListener implements AdapterView.OnItemClickListener {
    final HomeGovPager pager;

    GovItemClickListener(HomeGovPager pager) {
        this.pager = pager;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the first two rows of the list are headers
        position = position - 2;
        // Example: a tap on position 2 becomes index 0, the first item, while taps on the header
        // rows give -2 or -1 and do nothing.
        if (position >= 0) {
            final HomeInfo.ObjBean.AreaListBean.AreaMsgBean item = pager.listItems.get(position);
            NavigationHelper.openDetail(pager.activity, item.GeneralId);
        }
    }
}
