/*
 * Subclasses supply onConfirm and onCancel. The constructor builds and shows an AlertDialog whose
 * buttons and cancel event all go through one ButtonListener, so every way of leaving the dialog
 * ends in one of those two callbacks.
 */
package cn.gov.ak.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Confirm dialog that shows itself when created. The confirm button runs onConfirm; the cancel
 * button, back and a touch outside run onCancel.
 */
public abstract class ConfirmDialog {

    public ConfirmDialog(Context context, String title, String message, String confirmText, String cancelText) {
        this(context, title, message, null, confirmText, cancelText, true);
    }

    /**
     * The view, when given, is shown under the message; showCancel false leaves out the cancel
     * button.
     */
    public ConfirmDialog(Context context, String title, String message, View view,
                         String confirmText, String cancelText, boolean showCancel) {
        // One object handles both the button clicks and the cancel event.
        ButtonListener listener = new ButtonListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(confirmText, listener)
                .setOnCancelListener(listener);
        // A null or empty message leaves the message area out, so a dialog can show only the
        // custom view.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (view != null) {
            builder.setView(view);
        }
        if (showCancel) {
            // Without this button the dialog can still be cancelled with back, which also reaches
            // onCancel.
            builder.setNegativeButton(cancelText, listener);
        }
        // The dialog is shown as soon as the object is built. No reference to it is kept, so code
        // cannot dismiss it later.
        builder.show();
    }

    protected abstract void onConfirm();

    protected abstract void onCancel();

    private class ButtonListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onConfirm();
            } else {
                // Any other button, which here can only be the negative one, counts as cancel. The
                // outer qualifier is required because this inner class declares its own
                // onCancel(DialogInterface), which hides the outer method's name.
                ConfirmDialog.this.onCancel();
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            ConfirmDialog.this.onCancel();
        }
    }
}
