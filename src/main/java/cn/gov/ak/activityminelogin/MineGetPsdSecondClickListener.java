package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MineGetPsdClickListener for another bound view; debouncing drops rapid repeat
 * clicks.
 */
class MineGetPsdSecondClickListener extends DebouncingOnClickListener {
    final MineGetPsdActivity$$ViewBinder binder;
    final MineGetPsdActivity activity;

    MineGetPsdSecondClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
