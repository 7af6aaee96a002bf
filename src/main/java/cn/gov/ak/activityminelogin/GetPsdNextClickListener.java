/*
 * Relay for the next-step button of MineGetPsdActivity, set up by its view binder. This class
 * holds no state beyond the two references.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the next-step button that opens the reset screen; clicks reach
 * MineGetPsdActivity.onClick with the clicked view.
 */
class GetPsdNextClickListener extends DebouncingOnClickListener {

    final MineGetPsdActivity$$ViewBinder binder;
    final MineGetPsdActivity activity;

    GetPsdNextClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debounce base class calls this only for accepted clicks and passes the tapped view.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
