/*
 * Click handler that forwards each click accepted by DebouncingOnClickListener's repeat filter to
 * the search activity's no-argument onClick().
 */
package cn.gov.ak.activitymailbox;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailboxSearchClickListener extends DebouncingOnClickListener {
  final MailboxSearchActicity$$ViewBinder binder;
  final MailboxSearchActicity activity;

  MailboxSearchClickListener(MailboxSearchActicity$$ViewBinder binder,
      MailboxSearchActicity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
