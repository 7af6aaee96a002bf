/*
 * Toggles the reset-password field between visible and masked input as its checkbox changes state.
 */
package cn.gov.ak.activityminelogin;

import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

 class RestartPsdPasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
  final MineRestartPsdActivity activity;

  final EditText editText;

  RestartPsdPasswordToggleListener(MineRestartPsdActivity activity, EditText editText) {
    this.activity = activity;
    this.editText = editText;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (isChecked) {
      editText.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    } else {
      editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
    }
    // The cursor is moved to the end of the trimmed text after the type change. For "pw12 "
    // (length 5, trimmed 4), it lands at 4, before the trailing space.
    editText.setSelection(editText.getText().toString().trim().length());
  }
}
