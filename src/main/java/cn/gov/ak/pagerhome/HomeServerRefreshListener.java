/*
 * Reacts to a pull-to-refresh gesture by calling the server pager's loadFromNetwork to fetch its
 * data again.
 */
package cn.gov.ak.pagerhome;

import android.support.v4.widget.SwipeRefreshLayout;

class HomeServerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeServerPager pager;

    HomeServerRefreshListener(HomeServerPager pager) {
        this.pager = pager;
    }

    @Override
    public void onRefresh() {
        pager.loadFromNetwork();
    }
}
