/*
 * Forwards debounced clicks on the back_close view to WebActivity.onClick, which finishes the
 * activity with the pre_in/pre_out animation.
 */
package cn.gov.ak.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonListener extends DebouncingOnClickListener {

    final WebActivity$$ViewBinder binder;
    final WebActivity activity;

    CloseButtonListener(WebActivity$$ViewBinder binder, WebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
