/*
 * Reads display sizes from an activity's resources.
 */
package cn.gov.ak.dialog;

import android.app.Activity;

/**
 * Gives the sizes a dialog is laid out by.
 */
public class ScreenInfo {

    private final Activity activity;

    public ScreenInfo(Activity activity) {
        this.activity = activity;
    }

    /**
     * The screen height in px.
     */
    public int getScreenHeight() {
        // The value comes from the current display metrics, so it changes with rotation.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
