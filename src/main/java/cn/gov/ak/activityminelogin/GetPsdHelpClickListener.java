/*
 * Listener that MineGetPsdActivity$$ViewBinder attaches to the help link. What the link opens is
 * decided by MineGetPsdActivity.onClick.
 */
package cn.gov.ak.activityminelogin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the help link, forwarding to MineGetPsdActivity.onClick; debouncing drops
 * rapid repeat clicks.
 */
class GetPsdHelpClickListener extends DebouncingOnClickListener {
    final MineGetPsdActivity$$ViewBinder binder;
    final MineGetPsdActivity activity;

    GetPsdHelpClickListener(MineGetPsdActivity$$ViewBinder binder, MineGetPsdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Invoked by the debounce base class in place of onClick, with the same view.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
