package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for another bound view. Accepted taps reach pager.onClick, and quick repeats
 * are dropped.
 */
class HomeNewsBinderClickListener3 extends DebouncingOnClickListener {
    final HomeNewsPager$$ViewBinder binder;
    final HomeNewsPager pager;

    HomeNewsBinderClickListener3(HomeNewsPager$$ViewBinder binder, HomeNewsPager pager) {
        this.binder = binder;
        this.pager = pager;
    }

    @Override
    public void doClick(View view) {
        pager.onClick(view);
    }
}
