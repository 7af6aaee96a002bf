/*
 * Opens the detail screen for the Area2 message of the bean captured when the listener was built,
 * so it keeps pointing at that bean until replaced.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import cn.gov.ak.bean.HomeInfo;
import cn.gov.ak.util.NavigationHelper;

class HomeNewsAreaClickListener implements View.OnClickListener {
    final HomeNewsPager pager;
    final HomeInfo.ObjBean bean;

    HomeNewsAreaClickListener(HomeNewsPager pager, HomeInfo.ObjBean bean) {
        this.pager = pager;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openDetail(pager.activity, bean.Area2.AreaMsg.GeneralId);
    }
}
