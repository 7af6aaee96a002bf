package cn.gov.ak.activityminelogin;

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
        // 144: visible password text, 129: hidden password text
        if(isChecked) {
            this.editText.setInputType(144);
        } else {
            this.editText.setInputType(129);
        }

        // Changing the input type can reset the caret; it goes to the trimmed length, so "ab  "
        // puts it at 2.
        this.editText.setSelection(this.editText.getText().toString().trim().length());
    }
}
