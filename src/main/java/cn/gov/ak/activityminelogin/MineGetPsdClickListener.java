package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener; clicks reach MineGetPsdActivity.onClick with the clicked view, shared with
 * the second listener.
 */
class MineGetPsdClickListener extends DebouncingOnClickListener {

    final MineGetPsdActivity$$ViewBinder binder;
    final MineGetPsdActivity activity;

    MineGetPsdClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
