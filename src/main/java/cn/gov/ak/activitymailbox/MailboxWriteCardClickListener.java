/*
 * Debounced card click listener built by MailboxWriteActicity$$ViewBinder. It does nothing itself
 * beyond handing the view to the activity.
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view so onClick can branch on it; a repeat click within the same frame is
 * dropped.
 */
class MailboxWriteCardClickListener extends DebouncingOnClickListener {
  final MailboxWriteActicity$$ViewBinder binder;
  final MailboxWriteActicity activity;

  MailboxWriteCardClickListener(MailboxWriteActicity$$ViewBinder binder,
      MailboxWriteActicity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only clicks that the debounce base class lets through reach this method.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
