/*
 * Runnable that turns the given code string into a bitmap with CaptchaManager and puts it in the
 * activity's mailboxMakeCode image view. The string is captured at construction, so a new code
 * needs a new task.
 */
package cn.gov.ak.activitymailbox;

import android.graphics.Bitmap;

import cn.gov.ak.util.CaptchaManager;

/**
 * Builds the code bitmap from content and shows it. Because it sets an ImageView, it must run on
 * the main thread.
 */
class MailboxWriteCodeImageTask implements Runnable {
  final MailboxWriteActicity activity;

  final String content;

  MailboxWriteCodeImageTask(MailboxWriteActicity activity, String content) {
    this.activity = activity;
    this.content = content;
  }

  @Override
  public void run() {
    Bitmap bitmap = CaptchaManager.getInstance().createBitmap(content);
    activity.mailboxMakeCode.setImageBitmap(bitmap);
  }
}
