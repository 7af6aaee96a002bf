package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder. Taps arriving in a quick burst reach pager.onClick only once.
 */
class HomeNewsBinderClickListener4 extends DebouncingOnClickListener {
    final HomeNewsPager$$ViewBinder binder;
    final HomeNewsPager pager;

    HomeNewsBinderClickListener4(HomeNewsPager$$ViewBinder binder, HomeNewsPager pager) {
        this.binder = binder;
        this.pager = pager;
    }

    @Override
    public void doClick(View view) {
        pager.onClick(view);
    }
}
