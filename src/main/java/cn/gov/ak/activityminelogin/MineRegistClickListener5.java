package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on one more bound view to MineRegistActivity.onClick; debouncing drops rapid
 * repeats.
 */
class MineRegistClickListener5 extends DebouncingOnClickListener {
    final MineRegistActivity$$ViewBinder binder;
    final MineRegistActivity activity;

    MineRegistClickListener5(MineRegistActivity$$ViewBinder binder, MineRegistActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
