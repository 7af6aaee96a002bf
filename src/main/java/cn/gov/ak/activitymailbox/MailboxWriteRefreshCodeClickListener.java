/*
 * Debounced listener that MailboxWriteActicity$$ViewBinder attaches to the refresh-code control.
 * The click's effect lives in the activity, not in this class.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the clicked view to onClick, which branches on it; repeat clicks within one frame are
 * ignored.
 */
class MailboxWriteRefreshCodeClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder binder;
  final MailboxWriteActicity activity;

  MailboxWriteRefreshCodeClickListener(MailboxWriteActicity$$ViewBinder binder,
      MailboxWriteActicity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class calls doClick instead of onClick, after its own repeat check.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
