/*
 * Forwards debounced clicks on the back view to WebActivity.onClick, which steps the web view back
 * in its history or finishes the activity.
 */
package cn.gov.ak.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonListener extends DebouncingOnClickListener {

    final WebActivity$$ViewBinder binder;
    final WebActivity activity;

    BackButtonListener(WebActivity$$ViewBinder binder, WebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
