/*
 * Login-button relay bound by MineLoginActivity$$ViewBinder. What the tap does is handled by
 * MineLoginActivity.onClick, not here.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the login button, forwarding to MineLoginActivity.onClick; rapid repeat
 * clicks are dropped.
 */
class MineLoginSubmitClickListener extends DebouncingOnClickListener {

    final MineLoginActivity$$ViewBinder binder;
    final MineLoginActivity activity;

    MineLoginSubmitClickListener(MineLoginActivity$$ViewBinder binder, MineLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Called by the base class for each accepted click, with the button view.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
