/*
 * Wraps AlertDialog.Builder with chained setters. create must come first, because it makes the
 * builder the setters and show use. Each button's View.OnClickListener is adapted by
 * ButtonListener.
 */
package cn.gov.ak.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds a dialog with a title, a body view and two buttons. A button press runs its listener,
 * with the button as the clicked view, and closes the dialog.
 */
public class ChoiceDialogBuilder {

    private final Activity activity;
    /**
     * Null until create runs, so calling a setter or show before create throws a
     * NullPointerException.
     */
    private AlertDialog.Builder builder;

    public ChoiceDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts a new dialog; call it before the setters.
     */
    public ChoiceDialogBuilder create() {
        builder = new AlertDialog.Builder(activity);
        return this;
    }

    public ChoiceDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ChoiceDialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public ChoiceDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        // Each button gets its own adapter, so the negative and positive listeners stay apart.
        builder.setNegativeButton(text, new ButtonListener(listener));
        return this;
    }

    public ChoiceDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, new ButtonListener(listener));
        return this;
    }

    public void show() {
        builder.show();
    }

    /**
     * Hands a press of a dialog button to a View.OnClickListener; the dialog then closes itself.
     */
    private static class ButtonListener implements DialogInterface.OnClickListener {
        private final View.OnClickListener listener;

        ButtonListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (listener != null) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        }
    }
}
