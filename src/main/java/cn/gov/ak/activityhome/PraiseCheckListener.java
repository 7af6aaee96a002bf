/*
 * Check-change listener that relays a checked state to praise() on the HomeMayorDetailWebActivity
 * it was built with, so the call reaches the screen that registered it.
 */
package cn.gov.ak.activityhome;

import android.widget.CompoundButton;

class PraiseCheckListener implements CompoundButton.OnCheckedChangeListener {
    final HomeMayorDetailWebActivity activity;

    PraiseCheckListener(HomeMayorDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking the box triggers praise(); unchecking it does nothing.
        if (isChecked) {
            activity.praise();
        }
    }
}
