package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on one more bound view to MineLoginActivity.onClick; debouncing drops rapid
 * repeats.
 */
class MineLoginClickListener5 extends DebouncingOnClickListener {

    final MineLoginActivity$$ViewBinder binder;
    final MineLoginActivity activity;

    MineLoginClickListener5(MineLoginActivity$$ViewBinder binder, MineLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
