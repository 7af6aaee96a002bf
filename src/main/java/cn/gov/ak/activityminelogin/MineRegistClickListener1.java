package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener forwarding clicks on its bound view to MineRegistActivity.onClick with that
 * view.
 */
class MineRegistClickListener1 extends DebouncingOnClickListener {
    final MineRegistActivity$$ViewBinder binder;
    final MineRegistActivity activity;

    MineRegistClickListener1(MineRegistActivity$$ViewBinder binder, MineRegistActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
