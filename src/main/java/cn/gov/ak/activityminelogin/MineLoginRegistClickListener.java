/*
 * Relay bound by MineLoginActivity$$ViewBinder to the register link. It holds only the binder and
 * the target and keeps no state.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the register link, forwarding to MineLoginActivity.onClick.
 */
class MineLoginRegistClickListener extends DebouncingOnClickListener {

    final MineLoginActivity$$ViewBinder binder;
    final MineLoginActivity activity;

    MineLoginRegistClickListener(MineLoginActivity$$ViewBinder binder, MineLoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The tapped view goes to the activity unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
