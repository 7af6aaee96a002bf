/*
 * Action sheet built from a string array that writes the chosen entry into the given EditText.
 * ActionSheet passes the selected position and its string to onItemSelected.
 */
package cn.gov.ak.activitypolicy;

import android.app.Activity;
import android.widget.EditText;

import cn.gov.ak.util.ActionSheet;

class PolicySearchDetailSelectDialog extends ActionSheet {
  private final PolicySearchDetailActivity target;

  private final EditText editText;

  PolicySearchDetailSelectDialog(PolicySearchDetailActivity target, Activity context,
      String[] data, EditText editText) {
    super(context, data);
    this.target = target;
    this.editText = editText;
  }

  @Override
  protected void onItemSelected(int position, String item) {
    editText.setText(item);
  }
}
