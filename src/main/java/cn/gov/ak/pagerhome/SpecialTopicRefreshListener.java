/*
 * Swipe-to-refresh listener for the special-topic pager; each pull calls pager.loadFromNetwork to
 * fetch the topics again.
 */
package cn.gov.ak.pagerhome;

import android.support.v4.widget.SwipeRefreshLayout;

class SpecialTopicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeSpecialTopicPager pager;

    SpecialTopicRefreshListener(HomeSpecialTopicPager pager) {
        this.pager = pager;
    }

    @Override
    public void onRefresh() {
        pager.loadFromNetwork();
    }
}
