/*
 * UI-thread task for a failed mailbox search: shows the failure message in an error HUD over the
 * search activity.
 */
package cn.gov.ak.activitymailbox;

import cn.gov.ak.progress.SVProgressHUD;

class MailboxSearchFailTask implements Runnable {

    final MailboxSearchCallback outer;
    final String msg;

    MailboxSearchFailTask(MailboxSearchCallback outer, String msg) {
        this.outer = outer;
        this.msg = msg;
    }

    @Override
    public void run() {
        SVProgressHUD.showErrorWithStatus(outer.activity, msg);
    }
}
