/*
 * Sends a debounced click on one of HomeGovPager's views to the pager's common click handler.
 */
package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife drops rapid repeat clicks, then forwards the view so one onClick serves several
 * bound views.
 */
class GovPreviousTitleClickListener extends DebouncingOnClickListener {
    final HomeGovPager$$ViewBinder binder;
    final HomeGovPager pager;


    GovPreviousTitleClickListener(HomeGovPager$$ViewBinder binder, HomeGovPager pager) {
        this.binder = binder;
        this.pager = pager;
    }

    @Override
    public void doClick(View view) {
        // Only the pager is used here; it picks its action from the view it receives.
        pager.onClick(view);

    }
}
