/*
 * Reloads the current page of the activity's shared web view whenever the view this listener is
 * set on is clicked.
 */
package cn.gov.ak.activityhome;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    private final HomeMayorDetailWebActivity activity;

    ReloadClickListener(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mWebView.reload();
    }
}
