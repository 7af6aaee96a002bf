/*
 * The constructor shows an AlertDialog list of the given items with a cancel button at the
 * screen's foot. Each tap reaches the subclass's onItemSelected through ItemClickListener.
 */
package cn.gov.ak.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;

import cn.gov.ak.R;

/**
 * List of options at the foot of the screen, shown when created, with a cancel button under it.
 */
public abstract class ActionSheet {

    private final String[] items;

    public ActionSheet(Activity context, String... items) {
        this.items = items;
        // The dialog is shown inside the constructor, but onItemSelected runs only on a later tap,
        // after the subclass is fully built.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, new ItemClickListener())
                .setNegativeButton(R.string.cancel, null)
                .show();
        // Set after show; this moves the dialog's window to the bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * The chosen option; index counts from 1 for the first option.
     */
    protected abstract void onItemSelected(int index, String item);

    private class ItemClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The 0-based which becomes 1-based: with items A and B, tapping B calls
            // onItemSelected(2, B).
            onItemSelected(which + 1, items[which]);
        }
    }
}
