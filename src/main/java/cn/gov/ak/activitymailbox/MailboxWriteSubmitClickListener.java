/*
 * Debounced submit-button listener made by MailboxWriteActicity$$ViewBinder. What submitting does
 * is decided in the activity's onClick, which receives the clicked view.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the clicked view to onClick; a further click within the same frame is dropped by
 * debouncing.
 */
class MailboxWriteSubmitClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder binder;
  final MailboxWriteActicity activity;

  MailboxWriteSubmitClickListener(MailboxWriteActicity$$ViewBinder binder,
      MailboxWriteActicity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only clicks that the base class does not drop arrive here.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
