package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding to MineLoginActivity.onClick for a further bound view; rapid repeat clicks are
 * dropped.
 */
class MineLoginClickListener3 extends DebouncingOnClickListener {

    final MineLoginActivity$$ViewBinder binder;
    final MineLoginActivity activity;

    MineLoginClickListener3(MineLoginActivity$$ViewBinder binder, MineLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
