/*
 * Click handler that copies the text currently selected in a PickerDialog into a TextView. The
 * selection is read at click time, not when the listener is created.
 */
package cn.gov.ak.activitypolicy;

import android.view.View;
import android.widget.TextView;

import cn.gov.ak.dialog.PickerDialog;

class PolicySearchDetailDialogClickListener implements View.OnClickListener {
  private final PolicySearchDetailActivity target;

  private final PickerDialog dialog;

  private final TextView view;

  PolicySearchDetailDialogClickListener(PolicySearchDetailActivity target, PickerDialog dialog,
      TextView view) {
    this.target = target;
    this.dialog = dialog;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    String selected = dialog.getSelectedText();
    view.setText(selected);
  }
}
