package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener passing its bound view's clicks to MineRegistActivity.onClick, like the other
 * register listeners.
 */
class MineRegistClickListener4 extends DebouncingOnClickListener {
    final MineRegistActivity$$ViewBinder binder;
    final MineRegistActivity activity;

    MineRegistClickListener4(MineRegistActivity$$ViewBinder binder, MineRegistActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
