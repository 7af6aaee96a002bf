package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing drops rapid repeat taps, and the remaining taps are forwarded to pager.onClick.
 */
class HomeNewsBinderClickListener extends DebouncingOnClickListener {
    final HomeNewsPager$$ViewBinder binder;
    final HomeNewsPager pager;

    HomeNewsBinderClickListener(HomeNewsPager$$ViewBinder binder, HomeNewsPager pager) {
        this.binder = binder;
        this.pager = pager;
    }

    @Override
    public void doClick(View view) {
        pager.onClick(view);
    }
}
