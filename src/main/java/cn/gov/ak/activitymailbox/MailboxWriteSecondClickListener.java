package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view on to onClick; debouncing drops a second click in the same frame.
 */
class MailboxWriteSecondClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder $$ViewBinder;
  final MailboxWriteActicity activity;

  MailboxWriteSecondClickListener(MailboxWriteActicity$$ViewBinder $$ViewBinder,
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
