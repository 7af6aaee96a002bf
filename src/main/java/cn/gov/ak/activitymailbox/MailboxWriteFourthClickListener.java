package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the clicked view to onClick; a further click within the same frame is dropped by
 * debouncing.
 */
class MailboxWriteFourthClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder $$ViewBinder;
  final MailboxWriteActicity activity;

  MailboxWriteFourthClickListener(MailboxWriteActicity$$ViewBinder $$ViewBinder,
      MailboxWriteActicity activity) {
    super();
    this.$$ViewBinder = $$ViewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick(p);
  }
}
