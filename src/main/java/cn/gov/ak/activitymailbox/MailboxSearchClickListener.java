package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener ignores clicks that follow within the same frame, so a double tap
 * calls onClick once.
 */
class MailboxSearchClickListener extends DebouncingOnClickListener {
  final MailboxSearchActicity$$ViewBinder $$ViewBinder;
  final MailboxSearchActicity activity;

  MailboxSearchClickListener(MailboxSearchActicity$$ViewBinder $$ViewBinder,
      MailboxSearchActicity activity) {
    super();
    this.$$ViewBinder = $$ViewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onClick();
  }
}
