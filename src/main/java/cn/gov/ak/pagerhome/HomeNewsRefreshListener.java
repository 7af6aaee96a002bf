/*
 * Reacts to a pull-to-refresh gesture by asking the news pager to request its data again.
 */
package cn.gov.ak.pagerhome;

import android.support.v4.widget.SwipeRefreshLayout;

class HomeNewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeNewsPager pager;

    HomeNewsRefreshListener(HomeNewsPager pager) {
        this.pager = pager;
    }

    @Override
    public void onRefresh() {
        pager.requestData();
    }
}
