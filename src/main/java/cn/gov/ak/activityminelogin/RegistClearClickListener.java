/*
 * Relay bound by MineRegistActivity$$ViewBinder on the phone clear button. It keeps the binder and
 * the activity and adds no behavior.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the phone field's clear button, forwarding to MineRegistActivity.onClick.
 */
class RegistClearClickListener extends DebouncingOnClickListener {
    final MineRegistActivity$$ViewBinder binder;
    final MineRegistActivity activity;

    RegistClearClickListener(MineRegistActivity$$ViewBinder binder, MineRegistActivity activity) {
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
