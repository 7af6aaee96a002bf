/*
 * Debounced listener built by MailboxWriteActicity$$ViewBinder for one of the activity's views.
 * The activity's onClick does all the work.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view on to onClick; debouncing drops a second click in the same frame.
 */
class MailboxWriteQuestClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder binder;
  final MailboxWriteActicity activity;

  MailboxWriteQuestClickListener(MailboxWriteActicity$$ViewBinder binder,
      MailboxWriteActicity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Reached only for clicks that the debounce base class lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
