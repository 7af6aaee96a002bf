/*
 * Action sheet for a MailboxWriteActicity text field. Picking an item writes the item's text into
 * the given EditText. For the question picker it also stores the matching questionMessages Value
 * in letterTypeId.
 */
package cn.gov.ak.activitymailbox;

import android.app.Activity;
import android.widget.EditText;

import cn.gov.ak.util.ActionSheet;

class MailboxWriteOptionDialog extends ActionSheet {

    final MailboxWriteActicity activity;

    final EditText editText;

    final boolean isQuestion;

    MailboxWriteOptionDialog(MailboxWriteActicity activity, Activity context, String[] items, EditText editText, boolean isQuestion) {
        super(context, items);
        this.activity = activity;
        this.editText = editText;
        this.isQuestion = isQuestion;
    }

    @Override
    protected void onItemSelected(int index, String item) {
        this.editText.setText(item);
        // Only the question-type picker sets letterTypeId. Picker item n takes the Value of
        // questionMessages entry n - 1.
        if (isQuestion && activity.questionMessages != null && activity.questionMessages.size() > (index - 1)) {
            // Example: index 3 reads entry 2, which needs a list of size 3 or more. With size 2
            // the check 2 > 2 fails, and letterTypeId keeps its old value while the field still
            // shows the item.
            activity.letterTypeId = activity.questionMessages.get(index - 1).Value;
        }
    }
}
