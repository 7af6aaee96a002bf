/*
 * Copies whatever text the picker dialog reports as selected into the paired TextView each time
 * the view this listener is registered on is clicked.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;
import android.widget.TextView;

import cn.gov.ak.dialog.PickerDialog;

final class DialogTextSetter implements View.OnClickListener {

    final PickerDialog dialog;

    final TextView textView;

    DialogTextSetter(PickerDialog dialog, TextView textView) {
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        String dateStr = dialog.getSelectedText();
        textView.setText(dateStr);
    }
}
