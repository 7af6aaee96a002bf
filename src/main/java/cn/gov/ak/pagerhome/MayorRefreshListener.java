/*
 * Swipe-to-refresh listener for the mayor pager; each pull calls pager.requestData to fetch the
 * data again.
 */
package cn.gov.ak.pagerhome;

import android.support.v4.widget.SwipeRefreshLayout;

class MayorRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeMayorPager pager;

    MayorRefreshListener(HomeMayorPager pager) {
        this.pager = pager;
    }

    @Override
    public void onRefresh() {
        pager.requestData();
    }
}
