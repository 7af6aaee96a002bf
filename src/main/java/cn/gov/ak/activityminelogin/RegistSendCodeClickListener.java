/*
 * Send-code relay bound by MineRegistActivity$$ViewBinder. Whatever a tap starts is decided in
 * MineRegistActivity.onClick.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the send-code button, forwarding to MineRegistActivity.onClick.
 */
class RegistSendCodeClickListener extends DebouncingOnClickListener {
    final MineRegistActivity$$ViewBinder binder;
    final MineRegistActivity activity;

    RegistSendCodeClickListener(MineRegistActivity$$ViewBinder binder, MineRegistActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Only taps that the base class lets through arrive here.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
