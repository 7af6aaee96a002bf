/*
 * Listener that MineLoginActivity$$ViewBinder sets on the clear button. This class only relays the
 * view to MineLoginActivity.onClick.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the phone field's clear button, forwarding to MineLoginActivity.onClick.
 */
class MineLoginClearClickListener extends DebouncingOnClickListener {

    final MineLoginActivity$$ViewBinder binder;
    final MineLoginActivity activity;

    MineLoginClearClickListener(MineLoginActivity$$ViewBinder binder, MineLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Reached only for clicks that the debounce base class accepts.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
