/*
 * Switches an EditText between visible and masked password input as a CompoundButton is checked or
 * unchecked.
 */
package cn.gov.ak.activityminelogin;

import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final MineLoginActivity activity;
    final EditText editText;

    PasswordVisibilityListener(MineLoginActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked) {
            this.editText.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            this.editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Moves the cursor after the text once the input type changes. The trimmed length never
        // exceeds the text length, so the index stays in range, but trailing spaces leave the
        // cursor short of the end.
        this.editText.setSelection(this.editText.getText().toString().trim().length());
    }
}
