package cn.gov.ak.pagerhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the first binder listener. Debouncing drops rapid repeats before
 * pager.onClick sees them.
 */
class HomeNewsBinderClickListener2 extends DebouncingOnClickListener {
    final HomeNewsPager$$ViewBinder binder;
    final HomeNewsPager pager;

    HomeNewsBinderClickListener2(HomeNewsPager$$ViewBinder binder, HomeNewsPager pager) {
        this.binder = binder;
        this.pager = pager;
    }

    @Override
    public void doClick(View view) {
        pager.onClick(view);
    }
}
