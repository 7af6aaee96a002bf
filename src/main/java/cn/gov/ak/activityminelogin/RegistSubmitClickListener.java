/*
 * Register-button relay bound by MineRegistActivity$$ViewBinder. What registering does is up to
 * MineRegistActivity.onClick, which gets the button view.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the register button, forwarding to MineRegistActivity.onClick; rapid
 * repeat clicks are dropped.
 */
class RegistSubmitClickListener extends DebouncingOnClickListener {
    final MineRegistActivity$$ViewBinder binder;
    final MineRegistActivity activity;

    RegistSubmitClickListener(MineRegistActivity$$ViewBinder binder, MineRegistActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached through the base class's onClick after its debounce check.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
