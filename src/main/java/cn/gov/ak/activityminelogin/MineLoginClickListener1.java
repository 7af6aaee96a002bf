package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener forwarding clicks on its bound view to MineLoginActivity.onClick with that
 * view.
 */
class MineLoginClickListener1 extends DebouncingOnClickListener {

    final MineLoginActivity$$ViewBinder binder;
    final MineLoginActivity activity;

    MineLoginClickListener1(MineLoginActivity$$ViewBinder binder, MineLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
