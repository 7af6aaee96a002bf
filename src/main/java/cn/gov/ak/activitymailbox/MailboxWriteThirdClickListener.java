package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the clicked view to onClick, which branches on it; repeat clicks within one frame are
 * ignored.
 */
class MailboxWriteThirdClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder $$ViewBinder;
  final MailboxWriteActicity activity;

  MailboxWriteThirdClickListener(MailboxWriteActicity$$ViewBinder $$ViewBinder,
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
