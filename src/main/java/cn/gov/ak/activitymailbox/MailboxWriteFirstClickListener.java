package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view so onClick can branch on it; a repeat click within the same frame is
 * dropped.
 */
class MailboxWriteFirstClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder $$ViewBinder;
  final MailboxWriteActicity activity;

  MailboxWriteFirstClickListener(MailboxWriteActicity$$ViewBinder $$ViewBinder,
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
