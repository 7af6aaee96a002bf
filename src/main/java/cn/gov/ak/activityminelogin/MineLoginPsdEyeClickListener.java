/*
 * Relay set by MineLoginActivity$$ViewBinder on the password eye. Whatever the toggle does is left
 * to MineLoginActivity.onClick.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the password eye toggle, forwarding to MineLoginActivity.onClick.
 */
class MineLoginPsdEyeClickListener extends DebouncingOnClickListener {

    final MineLoginActivity$$ViewBinder binder;
    final MineLoginActivity activity;

    MineLoginPsdEyeClickListener(MineLoginActivity$$ViewBinder binder, MineLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Invoked only after the debounce check passes.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
