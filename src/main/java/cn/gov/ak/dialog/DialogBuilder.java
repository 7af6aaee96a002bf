package cn.gov.ak.dialog;

import android.app.Activity;

/**
 * Gives the sizes a dialog is laid out by.
 */
public class DialogBuilder {

    private final Activity activity;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The screen height in px.
     */
    public int getScreenHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
