package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding to MineRegistActivity.onClick for a further bound view; rapid repeat clicks are
 * dropped.
 */
class MineRegistClickListener3 extends DebouncingOnClickListener {
    final MineRegistActivity$$ViewBinder binder;
    final MineRegistActivity activity;

    MineRegistClickListener3(MineRegistActivity$$ViewBinder binder, MineRegistActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
