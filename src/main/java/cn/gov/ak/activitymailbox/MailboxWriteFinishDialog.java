/*
 * Confirmation dialog tied to the write activity: confirming closes the activity with finish(),
 * and cancelling does nothing, so the activity stays open. The other constructor arguments pass
 * straight to ConfirmDialog.
 */
package cn.gov.ak.activitymailbox;

import android.content.Context;
import android.view.View;

import cn.gov.ak.util.ConfirmDialog;

class MailboxWriteFinishDialog extends ConfirmDialog {
  final MailboxWriteActicity activity;

  MailboxWriteFinishDialog(MailboxWriteActicity activity, Context context, String title,
      String okText, View anchorView, String cancelText, String message, boolean horizontalAnim) {
    super(context, title, okText, anchorView, cancelText, message, horizontalAnim);
    this.activity = activity;
  }

  @Override
  protected void onConfirm() {
    activity.finish();
  }

  @Override
  protected void onCancel() {

  }
}
