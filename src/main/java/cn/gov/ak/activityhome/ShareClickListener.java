/*
 * Click listener that calls share() on the HomeMayorDetailWebActivity passed in at construction,
 * whichever view was clicked.
 */
package cn.gov.ak.activityhome;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final HomeMayorDetailWebActivity activity;

    ShareClickListener(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This click calls share(); praise() is called from PraiseCheckListener.
        activity.share();
    }
}
