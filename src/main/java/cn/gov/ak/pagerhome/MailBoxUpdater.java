/*
 * Runnable that MailBoxCallback posts to the UI thread; it hands the letter list, which may be
 * empty, to the mailbox pager's showList.
 */
package cn.gov.ak.pagerhome;

import java.util.List;

class MailBoxUpdater implements Runnable {
    final MailBoxCallback owner;
    final List items;

    MailBoxUpdater(MailBoxCallback callback, List items) {
        this.owner = callback;
        this.items = items;
    }

    public void run() {
        owner.pager.showList(items);
    }
}
